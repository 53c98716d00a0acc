/*
 * Holds the state the extraction classes share. The posters and the load coroutines write
 * ResourceData<MediaCollection> values into the results live data, and the Facebook image
 * coroutine clears the currentUrl string. LoadRequest pairs a VideoSource with the LinkInfo to be
 * loaded.
 */
package app.extractor;

import app.resource.ResourceData;
import app.ui.ResourceLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class MediaExtractor2 {

    /**
     * Tags which site and media kind a LinkInfo came from. MediaJsBridge picks one constant per
     * handler.
     */
    public enum VideoSource {
        FACEBOOK_VIDEO,
        FACEBOOK_IMAGE,
        INSTAGRAM,
        VIMEO,
        TWITTER_POST,
        TWITTER_IMAGE,
        DAILYMOTION,
        TIKTOK,
        LIVE_LEAK,
        IMDB,
        VLIVE,
        XVIDEOS,
        PORNHUB,
        PORNHD,
        TUBE8,
        YOUPORN,
        COMMON,
        PINTEREST_VIDEO,
        PINTEREST_IMAGE,
        TUMBLR_IMAGE,
        TUMBLR_VIDEO
    }

    public String currentUrl = "";

    /**
     * Single output channel: every poster and load coroutine in this package posts into this same
     * instance.
     */
    public final ResourceLiveData<ResourceData<MediaCollection>> results = new ResourceLiveData<>();

    public static final class LoadRequest {

        /**
         * Both arguments must be non-null, and the null checks run before any field is set.
         */
        public LoadRequest(VideoSource loadVideoType, LinkInfo data) {
            Intrinsics.checkNotNullParameter(loadVideoType, "loadVideoType");
            Intrinsics.checkNotNullParameter(data, "data");
            this.type = loadVideoType;
            this.data = data;
        }

        public VideoSource type;
        public LinkInfo data;
    }
}
