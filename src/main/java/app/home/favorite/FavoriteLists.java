/*
 * Holds two fixed lists of favorite site entries, built once when the class loads. Each list has
 * eight entries and ends with the search entry. Five site types appear in both lists as separate
 * but equal FavoriteItem objects.
 */
package app.home.favorite;

import com.ak41.videodownloader.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FavoriteLists {
  /**
   * Eight entries: Dailymotion, Vimeo, TikTok, Twitter, VLive, IMDb, LiveLeak and search. The
   * field is final but the ArrayList itself can be changed, so edits by any caller are visible
   * everywhere.
   */
  public static final ArrayList<FavoriteItem> suggestedItems;

  /**
   * Eight entries: Facebook, Instagram, Dailymotion, Vimeo, TikTok, Twitter, WhatsApp and search.
   * Like suggestedItems, this list is shared and can be changed.
   */
  public static final ArrayList<FavoriteItem> favoriteItems;

  static {
    suggestedItems = CollectionsKt.arrayListOf(new FavoriteItem[] { new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_DAILYMOTION, R.drawable.ic_favorite_dailymotion), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_VIMEO, R.drawable.ic_favorite_vimeo), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_TIKTOK, R.drawable.ic_favorite_tiktok), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_TWITTER, R.drawable.ic_favorite_twitter), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_VLIVE, R.drawable.ic_vlive), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_IMDB, R.drawable.ic_favorite_imdb), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_LIVELEAK, R.drawable.ic_favorite_live_leak), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_SEARCH, R.drawable.ic_google) });
    favoriteItems = CollectionsKt.arrayListOf(new FavoriteItem[] { new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_FACEBOOK, R.drawable.ic_favorite_face), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_INSTAGRAM, R.drawable.ic_favorite_intagram), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_DAILYMOTION, R.drawable.ic_favorite_dailymotion), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_VIMEO, R.drawable.ic_favorite_vimeo), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_TIKTOK, R.drawable.ic_favorite_tiktok), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_TWITTER, R.drawable.ic_favorite_twitter), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_WHATSAPP, R.drawable.ic_favorite_whatsapp), new FavoriteItem(FavoriteItem.FavoriteType.TYPE_FAVORITE_SEARCH, R.drawable.ic_google) });
  }
}
