package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import l.u.c.j_2;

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
                if (j_2.a(this.height, dimensions.height) && j_2.a(this.width, dimensions.width)) {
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
