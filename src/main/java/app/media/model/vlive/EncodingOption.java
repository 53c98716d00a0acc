/*
 * Describes one encoding of a video from JSON: a height, a width and a name. Only the name is
 * exposed by a getter. The dimensions still take part in equals and hashCode, so two options with
 * the same name but different sizes are unequal.
 */
package app.media.model.vlive;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EncodingOption {
    @SerializedName("height")
    private Integer height;
    @SerializedName("name")
    private String name;
    @SerializedName("width")
    private Integer width;

    public EncodingOption(Integer height, String name, Integer width) {
        this.height = height;
        this.name = name;
        this.width = width;
    }

    /**
     * Nullable, since the JSON may omit the name.
     */
    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof EncodingOption)) {
            return false;
        } else {
            EncodingOption option = (EncodingOption)other;
            if(Intrinsics.areEqual(this.height, option.height) && Intrinsics.areEqual(this.name, option.name) && Intrinsics.areEqual(this.width, option.width)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Integer size = this.height;
        // Height, name and width fold in the order used by equals; nulls add 0.
        int result = ((size != null?size.hashCode():0) * 31 + (this.name != null?this.name.hashCode():0)) * 31;
        size = this.width;
        return result + (size != null?size.hashCode():0);
    }

    @Override
    public String toString() {
        return "EncodingOption(height=" + this.height + ", name=" + this.name + ", width=" + this.width + ")";
    }
}
