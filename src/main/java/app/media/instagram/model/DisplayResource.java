/*
 * Gson-mapped description of one rendition of an image: its configured height and width and its
 * source link. compareTo orders renditions by size, so an ascending sort puts the largest first.
 * equals and hashCode compare all three fields, and only src has a getter.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayResource implements Comparable<DisplayResource> {
    @SerializedName("config_height")
    private Integer configHeight;
    @SerializedName("config_width")
    private Integer configWidth;
    @SerializedName("src")
    private String src;

    public DisplayResource(Integer configHeight, Integer configWidth, String src) {
        this.configHeight = configHeight;
        this.configWidth = configWidth;
        this.src = src;
    }

    // Larger resources come first: by width, then by height, both descending.
    @Override
    public int compareTo(DisplayResource displayResource) {
        Intrinsics.checkNotNullParameter(displayResource, "other");
        Integer width = this.configWidth;
        int i = 0;
        // Missing sizes count as 0, so a rendition with no width sorts after any rendition with a
        // positive width.
        int ownWidth = width != null ? width.intValue() : 0;
        Integer height = this.configHeight;
        int ownHeight = height != null ? height.intValue() : 0;
        Integer otherHeightValue = displayResource.configHeight;
        int otherHeight = otherHeightValue != null ? otherHeightValue.intValue() : 0;
        Integer otherWidth = displayResource.configWidth;
        if (otherWidth != null) {
            i = otherWidth.intValue();
        }
        // Example: widths 1080 against 640 return -1 at once. With equal widths, heights 1350
        // against 1080 return -1 and equal heights return 0. Whenever this width, or this height
        // at equal width, is the smaller one, control falls through to 1.
        if (ownWidth > i) {
            return -1;
        }
        if (ownWidth >= i) {
            if (ownHeight > otherHeight) {
                return -1;
            }
            if (ownHeight >= otherHeight) {
                // Only size is compared here. Two renditions of the same size but with different
                // src therefore compare as 0, while equals reports them as different.
                return 0;
            }
        }
        return 1;
    }

    public final String getSrc() {
        return this.src;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayResource) {
                DisplayResource displayResource = (DisplayResource) obj;
                if (Intrinsics.areEqual(this.configHeight, displayResource.configHeight) && Intrinsics.areEqual(this.configWidth, displayResource.configWidth) && Intrinsics.areEqual(this.src, displayResource.src)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer height = this.configHeight;
        int i = 0;
        int hashCode = (height != null ? height.hashCode() : 0) * 31;
        Integer width = this.configWidth;
        // Folds the fields in the order height, width, src as (h * 31 + w) * 31 + s, with null
        // contributing 0.
        int widthHash = (hashCode + (width != null ? width.hashCode() : 0)) * 31;
        String src = this.src;
        if (src != null) {
            i = src.hashCode();
        }
        return widthHash + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayResource(configHeight=");
        sb.append(this.configHeight);
        sb.append(", configWidth=");
        sb.append(this.configWidth);
        sb.append(", src=");
        return sb.append(this.src).append(")").toString();
    }
}
