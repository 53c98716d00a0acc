package app.ui.search;

import app.extractor.LinkInfo;
import app.extractor.MediaExtractor2;

public final class ParseUrlContext {
    public final SearchFragment this$0;
    public final LinkInfo linkInfo;
    public final MediaExtractor2.VideoSource videoSource;

    public ParseUrlContext(SearchFragment fragment, LinkInfo linkInfo, MediaExtractor2.VideoSource videoSource) {
        this.this$0 = fragment;
        this.linkInfo = linkInfo;
        this.videoSource = videoSource;
    }
}
