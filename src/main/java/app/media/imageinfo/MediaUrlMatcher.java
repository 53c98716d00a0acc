package app.media.imageinfo;

import app.extractor.MediaInfo;

import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class MediaUrlMatcher extends k_2 implements l_2 {
    public final MediaInfo media;

    // Matches media that shares the video source or the quality with the given media.
    @Override
    public Object invoke(Object obj) {
        MediaInfo mediaInfo = (MediaInfo) obj;
        j_2.e(mediaInfo, "it");
        return Boolean.valueOf(j_2.a(mediaInfo.videoSrc, this.media.videoSrc) || j_2.a(mediaInfo.quality, this.media.quality));
    }

    public MediaUrlMatcher(MediaInfo mediaInfo) {
        super(1);
        this.media = mediaInfo;
    }
}
