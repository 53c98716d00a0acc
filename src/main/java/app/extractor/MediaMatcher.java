/*
 * A predicate that tells whether a MediaInfo duplicates the stored target. It returns true when
 * either the videoSrc or the quality equals the target's, so a match on one field is enough.
 */
package app.extractor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaMatcher extends Lambda implements Function1 {
  public final MediaInfo target;

  public MediaMatcher(MediaInfo mediaInfo) {
    super(1);
    this.target = mediaInfo;
  }

  @Override
  public Object invoke(Object obj) {
    MediaInfo mediaInfo = (MediaInfo) obj;
    return Intrinsics.areEqual(mediaInfo.videoSrc, this.target.videoSrc) || Intrinsics.areEqual(mediaInfo.quality, this.target.quality);
  }
}
