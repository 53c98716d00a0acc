// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not on the registries): the platform WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
