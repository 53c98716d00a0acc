/*
 * Outermost JSON wrapper, holding the single Videos block. A caller walks getVideos, then getList,
 * then each entry's source and encoding option. Any link in that chain can be null.
 */
package app.media.model.vlive;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VliveResponse {
    @SerializedName("videos")
    private Videos videos;

    public VliveResponse(Videos videos) {
        this.videos = videos;
    }

    /**
     * Null when the response has no videos object.
     */
    public final Videos getVideos() {
        return this.videos;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VliveResponse)) {
            return false;
        } else {
            VliveResponse response = (VliveResponse)other;
            if(Intrinsics.areEqual(this.videos, response.videos)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Videos content = this.videos;
        // A null videos field hashes to 0, consistent with equals.
        return content != null?content.hashCode():0;
    }

    @Override
    public String toString() {
        return "VliveResponse(videos=" + this.videos + ")";
    }
}
