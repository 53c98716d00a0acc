/*
 * Maps one media definition entry from JSON through the SerializedName keys. The fields match
 * those of the response item in the other package, and the getters expose only quality and video
 * address. equals and hashCode compare all four fields, with null treated as a value.
 */
package app.extractor.tube8;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDefinition {
    @SerializedName("defaultQuality")
    private Boolean defaultQuality;
    @SerializedName("format")
    private String format;
    @SerializedName("quality")
    private String quality;
    @SerializedName("videoUrl")
    private String videoUrl;

    public MediaDefinition(Boolean defaultQuality, String format, String quality, String videoUrl) {
        this.defaultQuality = defaultQuality;
        this.format = format;
        this.quality = quality;
        this.videoUrl = videoUrl;
    }

    public final String getQuality() {
        return this.quality;
    }

    /**
     * Nullable; callers must handle an entry that has no address.
     */
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MediaDefinition)) {
            return false;
        } else {
            MediaDefinition definition = (MediaDefinition)other;
            if(Intrinsics.areEqual(this.defaultQuality, definition.defaultQuality) && Intrinsics.areEqual(this.format, definition.format) && Intrinsics.areEqual(this.quality, definition.quality) && Intrinsics.areEqual(this.videoUrl, definition.videoUrl)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean isDefault = this.defaultQuality;
        // Same 31-based fold as equals; null fields add 0.
        int result = ((isDefault != null?isDefault.hashCode():0) * 31 + (this.format != null?this.format.hashCode():0)) * 31;
        String text = this.quality;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.videoUrl;
        return result + (text != null?text.hashCode():0);
    }

    @Override
    public String toString() {
        return "MediaDefinition(defaultQuality=" + this.defaultQuality + ", format=" + this.format + ", quality=" + this.quality + ", videoUrl=" + this.videoUrl + ")";
    }
}
