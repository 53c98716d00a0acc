/*
 * Holds one entry of a JSON response that Gson maps by the SerializedName keys: a default-quality
 * flag, a format, a quality label and a video address. Only quality and videoUrl have getters.
 * equals and hashCode still cover all four fields, so two entries differing only in format or
 * default flag are unequal.
 */
package app.extractor.pornhub;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PornHubResponseItem {
    /**
     * Boxed Boolean rather than boolean, so an absent or null JSON value can stay null instead of
     * becoming false.
     */
    @SerializedName("defaultQuality")
    private Boolean defaultQuality;
    @SerializedName("format")
    private String format;
    @SerializedName("quality")
    private String quality;
    @SerializedName("videoUrl")
    private String videoUrl;

    public PornHubResponseItem(Boolean defaultQuality, String format, String quality, String videoUrl) {
        this.defaultQuality = defaultQuality;
        this.format = format;
        this.quality = quality;
        this.videoUrl = videoUrl;
    }

    /**
     * May return null when the JSON entry has no quality value.
     */
    public final String getQuality() {
        return this.quality;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PornHubResponseItem)) {
            return false;
        } else {
            PornHubResponseItem item = (PornHubResponseItem)other;
            if(Intrinsics.areEqual(this.defaultQuality, item.defaultQuality) && Intrinsics.areEqual(this.format, item.format) && Intrinsics.areEqual(this.quality, item.quality) && Intrinsics.areEqual(this.videoUrl, item.videoUrl)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean isDefault = this.defaultQuality;
        // Nulls add 0; the field order matches equals, so equal items hash alike.
        int result = ((isDefault != null?isDefault.hashCode():0) * 31 + (this.format != null?this.format.hashCode():0)) * 31;
        String text = this.quality;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.videoUrl;
        return result + (text != null?text.hashCode():0);
    }

    @Override
    public String toString() {
        return "PornHubResponseItem(defaultQuality=" + this.defaultQuality + ", format=" + this.format + ", quality=" + this.quality + ", videoUrl=" + this.videoUrl + ")";
    }
}
