/*
 * Holds the image links for one image resource as a value object. equals and hashCode depend only
 * on that list, so two instances with equal lists in the same order match.
 */
package app.media.imageinfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
    /**
     * Public and reassignable after construction, so it can become null later; hashCode then
     * returns 0, and equals compares it null-aware.
     */
    public List<String> imageLinks;

    public ImageInfo(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "imageLink");
        this.imageLinks = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) obj;
                if (Intrinsics.areEqual(this.imageLinks, imageInfo.imageLinks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.imageLinks;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageInfo(imageLink=");
        sb.append(this.imageLinks);
        sb.append(")");
        return sb.toString();
    }
}
