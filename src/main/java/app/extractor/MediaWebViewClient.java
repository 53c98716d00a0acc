/*
 * Extends the agentweb WebViewClient to inject page scripts, report media URLs seen in loaded
 * resources, and answer ad requests with empty responses. The history-update, page-start,
 * page-finish and resource-load callbacks each ask ScriptManager to inject scripts for the URL.
 * History updates and resource loads also run the Dailymotion script. Resource loads report vlive
 * play requests and 9gag .mp4 files by loading javascript: URLs that call FBDownloader methods.
 * shouldInterceptRequest consults AdBlocker only when AppPrefs enables ad blocking.
 */
package app.extractor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.CallSuper;

import app.adblock.AdBlocker;
import app.settings.AppPrefs;
import app.util2.StringHelper;

import com.just.agentweb.WebViewClient;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class MediaWebViewClient extends WebViewClient {
    /**
     * Only onLoadResource reads this flag. Setting it stops script injection, the Dailymotion
     * script and vlive reporting there, while the navigation callbacks keep injecting.
     */
    public boolean interceptDisabled = false ;
    @CallSuper
    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);

        StackTraceElement stackTraceElement = StringHelper.currentStackTrace()[1];

        // The null guard comes after super, so the base class sees every event even when nothing
        // is injected.
        if(webView == null || url == null)
            return;

        // Injection is triggered from several callbacks, so ScriptManager.injectScript can run
        // many times for one page.
        ScriptManager.injectScript(url, webView);
        ScriptManager.runDailymotionScript(webView, url);
    }

    @CallSuper
    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        StackTraceElement stackTraceElement = StringHelper.currentStackTrace()[1];

        if(webView == null || url == null)
            return;

        if(!interceptDisabled){
            ScriptManager.injectScript(url, webView);
            ScriptManager.runDailymotionScript(webView, url);

            // The page's URL, not the resource URL, decides which site a resource belongs to. When
            // the WebView has no current URL, the vlive check is skipped.
            String pageUrl = webView.getUrl();
            if(pageUrl != null){
                if(pageUrl != null && StringsKt.contains(pageUrl, "vlive", false)){
                    // Both contains checks are case-sensitive substring matches, so a resource URL
                    // containing the vod/play path reports only when the page URL also contains
                    // vlive.
                    if(StringsKt.contains(url, "apis.naver.com/rmcnmv/rmcnmv/vod/play", false)){
                        webView.getUrl();
                        StackTraceElement stackTraceElement2 = new Throwable().getStackTrace()[1];
                        StringBuilder sb = new StringBuilder();
                        sb.append("javascript:( function() {FBDownloader.progressVlive(");
                        // JSONObject.quote wraps the URL in double quotes and escapes quotes,
                        // backslashes and control characters, so it forms a valid JavaScript
                        // string literal inside the call.
                        sb.append(JSONObject.quote(url));
                        sb.append(");})();");
                        // Loading a javascript: URL runs the snippet in the current page instead
                        // of navigating away from it.
                        webView.loadUrl(sb.toString());
                    }
                }
            }
        }

        // 9gag videos are reported whether or not interception is disabled
        if(webView != null){
            String pageUrl2 = webView.getUrl();
            if(pageUrl2 != null && StringsKt.contains(pageUrl2, "9gag.com", false)){
                // endsWith is case-sensitive and tests the whole URL. For example, clip.mp4 is
                // reported, but clip.mp4?x=1 or CLIP.MP4 is not.
                boolean isMp4 = StringsKt.endsWith(url, ".mp4", false);
                if(isMp4){
                    StackTraceElement stackTraceElement3 = StringHelper.currentStackTrace()[1];
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("javascript: ( function () {FBDownloader.progressCommonVideo(");
                    sb2.append(JSONObject.quote(url));
                    sb2.append(");})()");
                    webView.loadUrl(sb2.toString());
                }
            }
        }

    }

    @CallSuper
    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        StackTraceElement stackTraceElement = StringHelper.currentStackTrace()[1];

        if(webView == null || url == null)
            return;


        // Together with onPageStarted, this injects once as loading begins and again when it ends.
        ScriptManager.injectScript(url, webView);
    }

    @CallSuper
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);

        StackTraceElement stackTraceElement = StringHelper.currentStackTrace()[1];

        if(webView == null || url == null)
            return;

        ScriptManager.injectScript(url, webView);
    }

    @CallSuper
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);

        String.valueOf(webResourceError);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

    }

    @CallSuper
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

        // With ad blocking off, every request is passed to the base class untouched.
        if(AppPrefs.INSTANCE.isAdBlockEnabled()){
            AdBlocker adBlocker = AdBlocker.Companion.getInstance();
            Uri uri;
            if(webResourceRequest != null){
                uri = webResourceRequest.getUrl();

            } else {
                uri = null;
            }
            // A null request becomes the text null, which java.net.URL cannot parse. It is treated
            // as not blocked and cached under that key.
            String s = String.valueOf(uri);
            boolean blocked ;
            Intrinsics.checkNotNullParameter(s, "url");
            // Until the block list reports loaded, nothing is blocked and nothing is cached, so
            // the same URL is checked afresh once the list is ready.
            if(adBlocker.loaded){
                // Results are cached per url
                boolean contains = adBlocker.hostCache.containsKey(s);
                // The cache key is the full URL while isBlocked sees only the host, so two URLs on
                // one host are evaluated and stored separately.
                if(contains){
                    Boolean bool = adBlocker.hostCache.get(s);
                    Intrinsics.checkNotNull(bool);
                    blocked = bool.booleanValue();
                } else {
                    try{
                        String host = new URL(s).getHost();
                        Intrinsics.checkNotNullExpressionValue(host, "UrlUtils.getHost(url)");
                        blocked = adBlocker.isBlocked(host);

                    } catch (MalformedURLException e1){
                        // An unparsable URL is allowed through, and that false result is cached
                        // like any other.
                        String str3 = e1.toString();
                        Log.d("AmniX", str3);
                        blocked = false;
                    }
                    adBlocker.hostCache.put(s, blocked);
                }

            } else {
                blocked = false;
            }

            if(blocked){
                // Blocked requests get an empty response
                AdBlocker.Companion.getInstance();
                byte[] bytes = "".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes,  "(this as java.lang.String).getBytes(charset)");
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                // A blocked resource gets an empty text/plain body, so the page receives a
                // response with no content instead of a network fetch.
                WebResourceResponse webResponse = new WebResourceResponse("text/plain", "utf-8", byteArrayInputStream);
                return webResponse;

            } else {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

        } else {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    /**
     * Both shouldOverrideUrlLoading overloads leave the navigation decision to the base class.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        StackTraceElement stackTraceElement = StringHelper.currentStackTrace()[1];

        return super.shouldOverrideUrlLoading(webView, url);
    }

    @CallSuper
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

}
