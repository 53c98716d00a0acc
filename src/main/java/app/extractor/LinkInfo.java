/*
 * A Parcelable holder of three strings: primaryData, title and linkPage. Several getters return
 * primaryData under different names, and the site accessors use title. The nested creator rebuilds
 * an instance by reading the strings in the same order that writeToParcel writes them.
 */
package app.extractor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LinkInfo implements Parcelable {
  public String primaryData;
  public String title;
  public String linkPage;

  public LinkInfo(String primaryData, String title, String linkPage) {
    this.primaryData = primaryData;
    this.title = title;
    this.linkPage = linkPage;
  }

  /**
   * Bit 4 of i replaces linkPage with an empty string. VideoMedia calls this with i = 4 and a null
   * linkPage, so it gets "".
   */
  public LinkInfo(String primaryData, String title, String linkPage, int i, DefaultConstructorMarker marker) {
    this(primaryData, title, (i & 4) != 0 ? "" : linkPage);
  }

  public LinkInfo(String primaryData, String title) {
    this(primaryData, title, "");
  }

  public String getUrl() {
    return this.primaryData;
  }

  public String getContent() { return this.primaryData; }
  public String getLink() { return this.primaryData; }
  public String getSite() { return this.title; }
  public void setSite(String site) { this.title = site; }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The field order here must match the three reads in createFromParcel, or the values land in
    // the wrong fields.
    parcel.writeString(this.primaryData);
    parcel.writeString(this.title);
    parcel.writeString(this.linkPage);
  }

  public static final class LinkInfoCreator implements Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      return new LinkInfo(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int i) {
      return new LinkInfo[i];
    }
  }

  public static final Creator<LinkInfo> CREATOR = new LinkInfoCreator();
}
