/*
 * Pairs a video source address with its encoding option, so a caller reads the source for playback
 * and the option's name to tell entries apart. Both fields are nullable. equals and hashCode
 * combine the option's own equality with the source string.
 */
package app.media.model.vlive;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {
    @SerializedName("encodingOption")
    private EncodingOption encodingOption;
    @SerializedName("source")
    private String source;

    public VideoInfo(EncodingOption encodingOption, String source) {
        this.encodingOption = encodingOption;
        this.source = source;
    }

    /**
     * Returns null when the JSON entry has no encoding option, so callers must check before
     * calling getName.
     */
    public final EncodingOption getEncodingOption() {
        return this.encodingOption;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VideoInfo)) {
            return false;
        } else {
            VideoInfo info = (VideoInfo)other;
            if(Intrinsics.areEqual(this.encodingOption, info.encodingOption) && Intrinsics.areEqual(this.source, info.source)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        EncodingOption option = this.encodingOption;
        // The option's hash is multiplied by 31 before the source is added, so swapping values
        // between the fields changes the result.
        int result = (option != null?option.hashCode():0) * 31;
        String src = this.source;
        return result + (src != null?src.hashCode():0);
    }

    @Override
    public String toString() {
        return "VideoInfo(encodingOption=" + this.encodingOption + ", source=" + this.source + ")";
    }
}
