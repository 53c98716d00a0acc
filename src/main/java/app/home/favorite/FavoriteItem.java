/*
 * Pairs a favorite site type with a drawable resource id for its thumbnail. Equality and hashing
 * both use the type and the thumbnail, so two separately built entries with the same values are
 * equal. The site's start URL is stored on the enum constant, not on the item.
 */
package app.home.favorite;

import app.util2.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItem {
  public FavoriteType type;

  public int thumbnail;

  public FavoriteItem(FavoriteType type, int thumbnail) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.thumbnail = thumbnail;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FavoriteItem) {
        FavoriteItem favoriteItem = (FavoriteItem)other;
        if (Intrinsics.areEqual(this.type, favoriteItem.type) && this.thumbnail == favoriteItem.thumbnail)
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    FavoriteType favoriteType = this.type;
    // A null type counts as 0 in the hash. For a type hash h and thumbnail t, the hash is h * 31 +
    // t.
    int i = (favoriteType != null) ? favoriteType.hashCode() : 0;
    int j = this.thumbnail;
    return i * 31 + j;
  }

  @Override
  public String toString() {
    // The label printed is "FavoriteUI", whatever the class is called.
    StringBuilder stringBuilder = StringHelper.newBuilderFrom("FavoriteUI(type=");
    stringBuilder = stringBuilder.append(this.type).append(", thumbnail=");
    return StringHelper.appendIntThenString(stringBuilder, this.thumbnail, ")");
  }

  public enum FavoriteType {
    TYPE_FAVORITE_FACEBOOK("https://www.facebook.com"),
    TYPE_FAVORITE_INSTAGRAM("https://www.instagram.com"),
    TYPE_FAVORITE_DAILYMOTION("https://dailymotion.com"),
    TYPE_FAVORITE_VIMEO("https://www.vimeo.com/watch"),
    TYPE_FAVORITE_TIKTOK("https://www.tiktok.com"),
    TYPE_FAVORITE_TWITTER("https://www.twitter.com"),
    TYPE_FAVORITE_VLIVE("https://www.vlive.tv"),
    TYPE_FAVORITE_IMDB("https://www.imdb.com"),
    TYPE_FAVORITE_LIVELEAK("https://www.liveleak.com"),
    TYPE_FAVORITE_WHATSAPP("https://www.whatsapp.com"),
    TYPE_FAVORITE_SEARCH("https://www.google.com");

    /**
     * Each constant is a single shared instance, so setUrl changes the URL for every user of that
     * constant for the rest of the process.
     */
    private String url;

    public final String getUrl() {
      return this.url;
    }

    public final void setUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      this.url = url;
    }

    FavoriteType(String url) {
      this.url = url;
    }
  }
}
