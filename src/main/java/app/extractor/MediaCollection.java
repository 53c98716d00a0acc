/*
 * Keeps a list of MediaItem objects and reduces it to one MediaInfo per item. addItem skips an
 * item that matches an existing one by name and pageUrl. collectMediaInfos sorts each item's media
 * list in place and keeps the first entry. hasMedia and hasNoMedia look only at the first media of
 * the first item.
 */
package app.extractor;

import app.media.util.VideoUtilsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaCollection {
  public ArrayList<MediaItem> items;

  public MediaCollection(ArrayList<MediaItem> listMediaItem) {
    this.items = listMediaItem;
  }

  public final void addItem(MediaItem mediaItem) {
    VideoUtilsKt.addOnlyOne(this.items, mediaItem, new ItemMatcher(mediaItem));
  }

  public final ArrayList<MediaInfo> collectMediaInfos() {
    ArrayList<MediaInfo> arrayList = new ArrayList<>();
    ArrayList<MediaItem> listMediaItem = this.items;
    for (MediaItem mediaItem : listMediaItem) {
      // Sorting changes the item's own list, so later readers see the sorted order. An item with
      // an empty list adds nothing to the result.
      CollectionsKt.sort(mediaItem.listMedia);
      MediaInfo mediaInfo = CollectionsKt.firstOrNull(mediaItem.listMedia);
      if (mediaInfo != null) {
        arrayList.add(mediaInfo);
      }
    }
    return arrayList;
  }

  public final boolean hasNoMedia() {
    // Only the first item's first media is checked, so a later item that has media still gives
    // true here when the first item has none.
    MediaItem mediaItem = CollectionsKt.firstOrNull(this.items);
    MediaInfo n2;
    if (mediaItem != null) {
      ArrayList<MediaInfo> listMediaInfo = mediaItem.listMedia;
      if (listMediaInfo != null) {
        n2 = CollectionsKt.firstOrNull(listMediaInfo);
      } else {
        n2 = null;
      }
    } else {
      n2 = null;
    }
    return n2 == null;
  }

  public final boolean hasMedia() {
    MediaItem mediaItem = CollectionsKt.firstOrNull(this.items);
    MediaInfo mediaInfo;
    if (mediaItem != null) {
      ArrayList<MediaInfo> listMediaInfo = mediaItem.listMedia;
      if (listMediaInfo != null) {
        mediaInfo = CollectionsKt.firstOrNull(listMediaInfo);
      } else {
        mediaInfo = null;
      }
    } else {
      mediaInfo = null;
    }
    return mediaInfo != null;
  }

  public final void setItems(ArrayList<MediaItem> arrayList) {
    this.items = arrayList;
  }

  public MediaCollection(ArrayList arrayList, int i, DefaultConstructorMarker marker) {
    // Bit 1 of i swaps in a new empty list, so the no-arg constructor starts with a non-null,
    // empty items list.
    this((i & 1) != 0 ? new ArrayList() : arrayList);
  }

  public MediaCollection() {
    this(null, 1, null);
  }
}
