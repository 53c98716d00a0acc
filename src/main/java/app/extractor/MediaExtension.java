/*
 * Lists known media file extensions, each with its dotted suffix. The companion's fromExtension
 * maps a raw extension string back to a constant by lowercasing and normalising the input and then
 * comparing it with each known suffix.
 */
package app.extractor;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum MediaExtension {
  MP4(".mp4"),
  JPG(".jpg"),
  PNG(".png"),
  M4A(".m4a"),
  MP3(".mp3"),
  AMR(".amr"),
  AAC(".aac"),
  GIF(".gif"),
  GIFV(".gifv"),
  ANY("");

  public static final MediaExtensionCompanion Companion = new MediaExtensionCompanion(null);
  private String extend;

  MediaExtension(String extend) {
    this.extend = extend;
  }

  public static MediaExtension fromExtension(String extend) {
    return Companion.fromExtension(extend, null);
  }

  public static MediaExtension fromExtension(String extend, MediaExtension fallback) {
    return Companion.fromExtension(extend, fallback);
  }

  public final String getExtend() {
    return this.extend;
  }

  public final void setExtend(String str) {
    this.extend = str;
  }

  public static final class MediaExtensionCompanion {
    public MediaExtensionCompanion() {
    }

    /**
     * Always passes a null fallback, so an unknown extension gives ANY here.
     */
    public static MediaExtension fromExtension$default(MediaExtensionCompanion companion, String extend, MediaExtension fallback, int mask) {
      int fallbackMask = mask & 2;
      return companion.fromExtension(extend, null);
    }

    // Matches the extension (with or without the leading dot); unknown ones give the fallback, or ANY without one
    public final MediaExtension fromExtension(String extend, MediaExtension fallback) {
      Locale locale = Locale.ROOT;
      // Example: "MP4" becomes "mp4", gains a dot to become ".mp4" and matches MP4. Input that
      // already holds a dot anywhere, such as "a.mp4", is kept whole and matches nothing.
      String ext = extend.toLowerCase(locale);
      if (StringsKt.isBlank(ext)) {
        ext = "";
      } else if (!StringsKt.contains(ext, ".", false)) {
        ext = "." + ext;
      }
      MediaExtension[] candidates = {MP4, M4A, MP3, AMR, AAC, JPG, PNG, GIF, GIFV};
      for (MediaExtension candidate : candidates) {
        if (Intrinsics.areEqual(ext, candidate.getExtend())) {
          return candidate;
        }
      }
      // ANY is not in the candidate array, so it is only reached through this check. A non-null
      // fallback is returned only for a non-blank extension that matched nothing.
      if (Intrinsics.areEqual(ext, ANY.getExtend()) || fallback == null) {
        return ANY;
      }
      return fallback;
    }

    public /* synthetic */ MediaExtensionCompanion(DefaultConstructorMarker marker) {
    }
  }
}
