/*
 * Parcelable bundle of a page's video source kind, its extracted LinkInfo and a title. The source
 * kind is written as its enum name, then the LinkInfo as a nested parcelable, then the title, and
 * createFromParcel must read in that same order.
 */
package download.progress;

import android.os.Parcel;
import android.os.Parcelable;

import app.extractor.LinkInfo;
import app.extractor.MediaExtractor2.VideoSource;

import kotlin.jvm.internal.Intrinsics;

public final class WebDownloadInfo implements Parcelable {
    public static final Creator<WebDownloadInfo> CREATOR = new ParcelCreator();
    public LinkInfo info;
    public String title;
    public VideoSource webType;

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Supplying this class's loader lets the app's LinkInfo class be found when the nested
            // object is unparcelled.
            return new WebDownloadInfo(Enum.valueOf(VideoSource.class, parcel.readString()), (LinkInfo) parcel.readParcelable(WebDownloadInfo.class.getClassLoader()), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new WebDownloadInfo[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.webType.name());
        // flags are passed on so the nested LinkInfo is written in the same context as this
        // object.
        parcel.writeParcelable(this.info, flags);
        parcel.writeString(this.title);
    }

    public WebDownloadInfo(VideoSource webType, LinkInfo info, String title) {
        Intrinsics.checkNotNullParameter(webType, "webType");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(title, "title");
        this.webType = webType;
        this.info = info;
        this.title = title;
    }
}
