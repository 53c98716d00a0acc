/*
 * A Parcelable media entry that groups MediaInfo variants under a name, a page URL and an optional
 * timestamp. addMedia avoids duplicates through MediaMatcher, and hasMedia counts the entries with
 * a non-null videoSrc. The parcel format writes a size-prefixed list, two strings and a flagged
 * long, and the nested creator reads them back in that order. cover is neither written nor read,
 * so a rebuilt item has it null.
 */
package app.extractor;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.util.VideoUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaItem implements Parcelable {
  public static final Parcelable.Creator<MediaItem> CREATOR = new MediaItemCreator();
  public ArrayList<MediaInfo> listMedia;
  public String name;
  public String pageUrl;
  public Long timestamp;
  public String cover;

  public MediaItem(ArrayList<MediaInfo> listMedia, String name, String pageUrl, Long timestamp) {
    this.listMedia = listMedia;
    this.name = name;
    this.pageUrl = pageUrl;
    this.timestamp = timestamp;
  }

  public final void addMedia(MediaInfo mediaInfo) {
    // MediaMatcher counts two media as duplicates when either their videoSrc or their quality
    // matches.
    VideoUtilsKt.addOnlyOne(this.listMedia, mediaInfo, new MediaMatcher(mediaInfo));
  }

  public final boolean hasMedia() {
    ArrayList<MediaInfo> listMedia = this.listMedia;
    int count;
    if ((listMedia instanceof Collection) && listMedia.isEmpty()) {
      count = 0;
    } else {
      count = 0;
      for (MediaInfo mediaInfo : listMedia) {
        if (mediaInfo.videoSrc != null) {
          ++count;
          // Guards the counter against int overflow. The result only needs the count to pass zero.
          if (count < 0) {
            CollectionsKt.throwCountOverflow();
            throw null;
          }
        }
      }
    }
    return count > 0;
  }

  public final int getMediaCount() {
    return this.listMedia.size();
  }

  public MediaItem(ArrayList arrayList, String str, String str2, Long l2, int i, DefaultConstructorMarker marker) {
    // Mask bits: 1 gives an empty list, 4 a null pageUrl and 8 a timestamp of 0. ScriptManager
    // passes 8, so its item starts with timestamp 0 rather than null.
    this((i & 1) != 0 ? new ArrayList() : arrayList, str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? Long.valueOf(0L) : l2);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    ArrayList<MediaInfo> listMediaInfo = this.listMedia;
    parcel.writeInt(listMediaInfo.size());
    for (MediaInfo mediaInfo : listMediaInfo) {
      mediaInfo.writeToParcel(parcel, 0);
    }
    parcel.writeString(this.name);
    parcel.writeString(this.pageUrl);
    Long timestamp = this.timestamp;
    if (timestamp != null) {
      // A flag of 1 marks a timestamp that is present and 0 marks null. createFromParcel reads
      // this flag before deciding whether a long follows.
      parcel.writeInt(1);
      parcel.writeLong(timestamp.longValue());
    } else {
      parcel.writeInt(0);
    }
  }

  public static final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Long l2;
      int i = parcel.readInt();
      // The size written first sets the loop count, so each MediaInfo must read back exactly what
      // its writeToParcel wrote.
      ArrayList<MediaInfo> arrayList = new ArrayList<>(i);
      for (; i != 0; i--) {
        arrayList.add(MediaInfo.CREATOR.createFromParcel(parcel));
      }
      String readString = parcel.readString();
      String readString2 = parcel.readString();
      if (parcel.readInt() != 0) {
        l2 = Long.valueOf(parcel.readLong());
      } else {
        l2 = null;
      }
      return new MediaItem(arrayList, readString, readString2, l2);
    }

    @Override
    public Object[] newArray(int i) {
      return new MediaItem[i];
    }
  }
}
