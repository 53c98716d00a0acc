/*
 * Turns strings received from page JavaScript into calls to callback, each carrying a VideoSource
 * tag and a LinkInfo that names the site. Most handlers drop a payload equal to lastUrl.
 * process9GagVideo, processImgurVideo, processTumblrVideo, processImageFacebook and
 * processVideoFacebook skip that check and report every call. Nothing reaches the caller until
 * callback is assigned.
 */
package app.extractor;

import android.webkit.JavascriptInterface;

import app.util2.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * JavaScript interface called by the injected page scripts with the media links they find.
 */
public final class MediaJsBridge {

    /**
     * One value is shared by every deduplicating handler rather than kept per site, so only
     * back-to-back repeats are filtered. For example, payloads A, A, B, A report A, B, A, and a
     * payload already seen from one site blocks the identical payload from another if it arrives
     * next.
     */
    public String lastUrl = "";


    /**
     * Receives a debug string from the page; no callback is made and lastUrl is untouched.
     */
    @JavascriptInterface
    public void onDebug(String value) {
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(value, "src")[1];

    }

    @JavascriptInterface
    public void onProcessPornHD(String src){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(src, "src")[1];
        // Intrinsics.areEqual compares with equals and tolerates null on either side, so this
        // comparison itself cannot throw.
        if(Intrinsics.areEqual(lastUrl, src))
            return;

        // lastUrl is stored before the callback null check. A payload that arrives while callback
        // is null is still remembered, and an immediate repeat is dropped even after a callback is
        // assigned.
        lastUrl = src;

        // JavaScript interface methods run on a thread owned by the WebView, not the main thread,
        // so callback is invoked on that thread.
        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.PORNHD, new LinkInfo(src, "PornHD"));
    }

    @JavascriptInterface
    public void onProcessPornHub(String dataVideo){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(dataVideo, "script")[1];

        if(Intrinsics.areEqual(lastUrl, dataVideo))
            return;

        lastUrl = dataVideo;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.PORNHUB, new LinkInfo(dataVideo, "PornHub"));
    }

    @JavascriptInterface
    public void onProcessTube8(String data){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(data, "script")[1];

        if(Intrinsics.areEqual(lastUrl, data))
            return;

        lastUrl = data;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.TUBE8, new LinkInfo(data, "Tube8"));
    }

    @JavascriptInterface
    public void onProcessXVideo(String data){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(data, "src")[1];

        if(Intrinsics.areEqual(lastUrl, data))
            return;

        lastUrl = data;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.XVIDEOS, new LinkInfo(data, "XVideo"));
    }

    @JavascriptInterface
    public void onProcessYourPorn(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "script")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.YOUPORN, new LinkInfo(link, "YouPorn"));
    }

    /**
     * Reported as TUMBLR_VIDEO rather than a source of its own, with the three-argument LinkInfo
     * and an empty third value. There is no dedup, so the same link repeated is reported each
     * time.
     */
    @JavascriptInterface
    public void process9GagVideo(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.TUMBLR_VIDEO, new LinkInfo(link, "_9gag", ""));
    }

    /**
     * name is ignored. The JSON text itself is compared, stored in lastUrl and passed on as the
     * LinkInfo link, and it is the only deduplicating handler here that skips the checkAndTrace
     * call.
     */
    @JavascriptInterface
    public void processDailymotion(String name, String json){
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        if(Intrinsics.areEqual(lastUrl, json))
            return;

        lastUrl = json;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.DAILYMOTION, new LinkInfo(json, "Dailymotion"));
    }

    /**
     * No argument check and no dedup, so every call reaches the callback, including repeats.
     */
    @JavascriptInterface
    public void processImageFacebook(String imageResource){
        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.FACEBOOK_IMAGE, new LinkInfo(imageResource, "Facebook"));
    }

    /**
     * Also tagged TUMBLR_VIDEO and built with an empty third LinkInfo value. It does not
     * deduplicate.
     */
    @JavascriptInterface
    public void processImgurVideo(String src){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(src, "src")[1];

        if(callback!= null)
            callback.invoke(MediaExtractor2.VideoSource.TUMBLR_VIDEO, new LinkInfo(src, "Imgur", ""));
    }

    @JavascriptInterface
    public void processInstagram(String image){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(image, "idPost")[1];

        if(Intrinsics.areEqual(lastUrl, image))
            return;

        lastUrl = image;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.INSTAGRAM, new LinkInfo(image, "Instagram"));
        }
    }

    @JavascriptInterface
    public void processTiktok(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "link")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.TIKTOK, new LinkInfo(link, "Tiktok"));
    }

    @JavascriptInterface
    public void processTumblrImage(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];
        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.TUMBLR_IMAGE, new LinkInfo(link, "Tumblr", ""));
        }
    }

    /**
     * Unlike processTumblrImage, this never compares against lastUrl, so repeated video links are
     * all reported.
     */
    @JavascriptInterface
    public void processTumblrVideo(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.TUMBLR_VIDEO, new LinkInfo(link, "Tumblr", ""));
        }
    }

    /**
     * Reports TWITTER_IMAGE. No handler in this bridge produces TWITTER_POST.
     */
    @JavascriptInterface
    public void processTwitter(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "imageLink")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null)
            callback.invoke(MediaExtractor2.VideoSource.TWITTER_IMAGE, new LinkInfo(link, "Twitter"));
    }

    /**
     * Packs the four page values into a VideoMedia, which is passed where a LinkInfo is expected,
     * and sets its site label through the setter instead of the constructor. None of the four
     * values is checked or compared with lastUrl.
     */
    @JavascriptInterface
    public void processVideoFacebook(String vidSrc, String vidID, String videoURL, String thumbnail){
        if(callback != null) {
            LinkInfo media = new VideoMedia(vidSrc, vidID, videoURL, thumbnail);
            media.setSite("Facebook");
            callback.invoke(MediaExtractor2.VideoSource.FACEBOOK_VIDEO, media);
        }

    }

    /**
     * Its name matches the FBDownloader.progressCommonVideo call that MediaWebViewClient loads
     * when it sees an .mp4 resource on a 9gag page.
     */
    @JavascriptInterface
    public void progressCommonVideo(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "linkVideo")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.COMMON, new LinkInfo(link, "Video"));
        }
    }

    @JavascriptInterface
    public void progressImdb(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.IMDB, new LinkInfo(link, "IMDB"));
        }
    }

    @JavascriptInterface
    public void progressLiveLeak(String src){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(src, "srcLiveLeak")[1];

        if(Intrinsics.areEqual(lastUrl, src))
            return;

        lastUrl = src;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.LIVE_LEAK, new LinkInfo(src, "LiveLeak"));
        }
    }

    @JavascriptInterface
    public void progressPinterestImage(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.PINTEREST_IMAGE, new LinkInfo(link, "Pinterest", ""));
        }
    }

    @JavascriptInterface
    public void progressPinterestVideo(String link){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(link, "src")[1];

        if(Intrinsics.areEqual(lastUrl, link))
            return;

        lastUrl = link;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.PINTEREST_VIDEO, new LinkInfo(link, "Pinterest", ""));
        }
    }

    @JavascriptInterface
    public void progressVimeo(String linkUrlConfig){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(linkUrlConfig, "linkUrlConfig")[1];

        if(Intrinsics.areEqual(lastUrl, linkUrlConfig))
            return;

        lastUrl = linkUrlConfig;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.VIMEO, new LinkInfo(linkUrlConfig, "Vimeo"));
        }
    }

    /**
     * Its name matches the FBDownloader.progressVlive call that MediaWebViewClient loads, passing
     * the quoted vod/play resource URL seen on a vlive page.
     */
    @JavascriptInterface
    public void progressVlive(String api){
        StackTraceElement stackTraceElement = StringHelper.checkAndTrace(api, "api")[1];

        if(Intrinsics.areEqual(lastUrl, api))
            return;

        lastUrl = api;

        if(callback != null){
            callback.invoke(MediaExtractor2.VideoSource.VLIVE, new LinkInfo(api, "VLive"));
        }
    }

    /**
     * Receives (VideoSource, LinkInfo) for each accepted payload. While it is null, handlers still
     * update lastUrl but report nothing.
     */
    public Function2<? super MediaExtractor2.VideoSource, ? super LinkInfo, Unit> callback;
}
