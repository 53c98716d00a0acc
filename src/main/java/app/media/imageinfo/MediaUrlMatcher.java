/*
 * A one-argument Kotlin function object used as a predicate over MediaInfo values. It compares
 * each candidate against the MediaInfo captured at construction.
 */
package app.media.imageinfo;

import app.extractor.MediaInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaUrlMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final MediaInfo media;

    // Matches media that shares the video source or the quality with the given media.
    @Override
    public Boolean invoke(Object obj) {
        // A non-MediaInfo argument fails this cast with ClassCastException; null passes the cast
        // and is then rejected by the check below.
        MediaInfo mediaInfo = (MediaInfo) obj;
        Intrinsics.checkNotNullParameter(mediaInfo, "it");
        return Boolean.valueOf(Intrinsics.areEqual(mediaInfo.videoSrc, this.media.videoSrc) || Intrinsics.areEqual(mediaInfo.quality, this.media.quality));
    }

    public MediaUrlMatcher(MediaInfo mediaInfo) {
        // Passes the function's arity, 1, to Lambda.
        super(1);
        this.media = mediaInfo;
    }
}
