/*
 * A LinkInfo subtype for a video that holds source, id, URL and thumbnail strings. Its constructor
 * gives the parent an empty primaryData and title, and mask 4 turns the null linkPage into an
 * empty string. Its parcel format carries only its own four fields, so the parent's fields come
 * back as those empty defaults when it is unparcelled.
 */
package app.extractor;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoMedia extends LinkInfo implements Parcelable {
  public static final Parcelable.Creator<VideoMedia> CREATOR = new VideoMediaCreator();
  public String thumbnail;
  public String vidID;
  public String vidSrc;
  public String videoURL;

  public VideoMedia(String vidSrc, String vidID, String videoURL, String thumbnail) {
    super("", "", null, 4, null);
    this.vidSrc = vidSrc;
    this.vidID = vidID;
    this.videoURL = videoURL;
    this.thumbnail = thumbnail;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.vidSrc);
    parcel.writeString(this.vidID);
    parcel.writeString(this.videoURL);
    parcel.writeString(this.thumbnail);
  }

  public static final class VideoMediaCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      String readString = parcel.readString();
      String readString2 = parcel.readString();
      String readString3 = parcel.readString();
      String readString4 = parcel.readString();
      return new VideoMedia(readString, readString2, readString3, readString4);
    }

    @Override
    public Object[] newArray(int i) {
      return new VideoMedia[i];
    }
  }
}
