package app.core.di.web;

import android.webkit.WebChromeClient;

public final class WebChromeClientImpl extends WebChromeClient {
}
