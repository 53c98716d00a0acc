/*
 * Gson-mapped holder for a nullable height and width read from the height and width JSON keys. It
 * has value equality over both fields, with null handled the same way in equals, hashCode and
 * toString.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Dimensions {
    @SerializedName("height")
    private Integer height;
    @SerializedName("width")
    private Integer width;

    public Dimensions(Integer height, Integer width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dimensions) {
                Dimensions dimensions = (Dimensions) obj;
                if (Intrinsics.areEqual(this.height, dimensions.height) && Intrinsics.areEqual(this.width, dimensions.width)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer height = this.height;
        int i = 0;
        // Combines the fields as 31 * hash(height) + hash(width), counting null as 0. For height 2
        // and width 3 the result is 2 * 31 + 3 = 65.
        int hashCode = (height != null ? height.hashCode() : 0) * 31;
        Integer width = this.width;
        if (width != null) {
            i = width.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Dimensions(height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(")");
        return sb.toString();
    }
}
