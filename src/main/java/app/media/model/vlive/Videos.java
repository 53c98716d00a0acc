/*
 * Gathers the video block of a response: playback flags, a dimension, a type and the list of
 * VideoInfo entries. Only the list has a getter, so it is the path callers use to reach sources
 * and encoding options. equals and hashCode still span all seven fields.
 */
package app.media.model.vlive;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Videos {
    @SerializedName("canAutoPlay")
    private Boolean canAutoPlay;
    @SerializedName("dimension")
    private String dimension;
    /**
     * hasPreview is kept as a String while isPreview is a Boolean, so the two are never compared
     * with each other.
     */
    @SerializedName("hasPreview")
    private String hasPreview;
    @SerializedName("isMultiTrack")
    private Boolean isMultiTrack;
    @SerializedName("isPreview")
    private Boolean isPreview;
    /**
     * Each element pairs a source with its encoding option; the list and its elements may be null.
     */
    @SerializedName("list")
    private List<VideoInfo> list;
    @SerializedName("type")
    private String type;

    public Videos(Boolean canAutoPlay, String dimension, String hasPreview, Boolean isMultiTrack, Boolean isPreview, List<VideoInfo> list, String type) {
        this.canAutoPlay = canAutoPlay;
        this.dimension = dimension;
        this.hasPreview = hasPreview;
        this.isMultiTrack = isMultiTrack;
        this.isPreview = isPreview;
        this.list = list;
        this.type = type;
    }

    /**
     * Returns the stored list reference directly rather than a copy.
     */
    public final List<VideoInfo> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Videos)) {
            return false;
        } else {
            Videos videos = (Videos)other;
            // List equality depends on element order, so the same entries in a different order
            // make two Videos unequal.
            if(Intrinsics.areEqual(this.canAutoPlay, videos.canAutoPlay) && Intrinsics.areEqual(this.dimension, videos.dimension) && Intrinsics.areEqual(this.hasPreview, videos.hasPreview) && Intrinsics.areEqual(this.isMultiTrack, videos.isMultiTrack) && Intrinsics.areEqual(this.isPreview, videos.isPreview) && Intrinsics.areEqual(this.list, videos.list) && Intrinsics.areEqual(this.type, videos.type)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean flag = this.canAutoPlay;
        // Fields fold in the order equals compares them; each null adds 0 before the next multiply
        // by 31.
        int result = ((flag != null?flag.hashCode():0) * 31 + (this.dimension != null?this.dimension.hashCode():0)) * 31;
        String text = this.hasPreview;
        result = (result + (text != null?text.hashCode():0)) * 31;
        flag = this.isMultiTrack;
        result = (result + (flag != null?flag.hashCode():0)) * 31;
        flag = this.isPreview;
        result = (result + (flag != null?flag.hashCode():0)) * 31;
        List<VideoInfo> items = this.list;
        result = (result + (items != null?items.hashCode():0)) * 31;
        text = this.type;
        return result + (text != null?text.hashCode():0);
    }

    @Override
    public String toString() {
        return "Videos(canAutoPlay=" + this.canAutoPlay + ", dimension=" + this.dimension + ", hasPreview=" + this.hasPreview + ", isMultiTrack=" + this.isMultiTrack + ", isPreview=" + this.isPreview + ", list=" + this.list + ", type=" + this.type + ")";
    }
}
