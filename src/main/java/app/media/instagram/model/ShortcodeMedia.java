/*
 * Gson-mapped top-level media of a post: its size, renditions, display link, optional video link,
 * video flag and optional children container. convert reads the children container first and
 * builds one item per child when it holds edges. Otherwise it builds a single item from this
 * object's own renditions, display link and video link.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcodeMedia {
    @SerializedName("dimensions")
    private Dimensions dimensions;
    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;
    @SerializedName("display_url")
    private String displayUrl;
    /**
     * Present for multi-item posts; when it is null or its edge list is null or empty, convert
     * falls back to this object's own fields.
     */
    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildren edgeSidecarToChildren;
    /**
     * Not read by convert; image versus video is decided by whether videoUrl is null.
     */
    @SerializedName("is_video")
    private Boolean isVideo;
    @SerializedName("video_url")
    private String videoUrl;

    public ShortcodeMedia(Dimensions dimensions, List<DisplayResource> displayResources, String displayUrl, EdgeSidecarToChildren edgeSidecarToChildren, Boolean isVideo, String videoUrl) {
        this.dimensions = dimensions;
        this.displayResources = displayResources;
        this.displayUrl = displayUrl;
        this.edgeSidecarToChildren = edgeSidecarToChildren;
        this.isVideo = isVideo;
        this.videoUrl = videoUrl;
    }

    public final List<DisplayResource> getDisplayResources() {
        return this.displayResources;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final EdgeSidecarToChildren getEdgeSidecarToChildren() {
        return this.edgeSidecarToChildren;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShortcodeMedia) {
                ShortcodeMedia shortcodeMedia = (ShortcodeMedia) obj;
                // Compares all six fields, including the children container. Equality here
                // therefore walks the nested edges down to every child Node.
                if (Intrinsics.areEqual(this.dimensions, shortcodeMedia.dimensions) && Intrinsics.areEqual(this.displayResources, shortcodeMedia.displayResources) && Intrinsics.areEqual(this.displayUrl, shortcodeMedia.displayUrl) && Intrinsics.areEqual(this.edgeSidecarToChildren, shortcodeMedia.edgeSidecarToChildren) && Intrinsics.areEqual(this.isVideo, shortcodeMedia.isVideo) && Intrinsics.areEqual(this.videoUrl, shortcodeMedia.videoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Dimensions dimensions = this.dimensions;
        int i = 0;
        // Uses the same fold by 31 as Node, over dimensions, renditions, display link, children,
        // video flag and video link in that order, with null as 0. The children term recurses into
        // each child Node's hash.
        int hashCode = (dimensions != null ? dimensions.hashCode() : 0) * 31;
        List<DisplayResource> list = this.displayResources;
        int resourcesHash = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String displayUrl = this.displayUrl;
        int displayUrlHash = (resourcesHash + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
        EdgeSidecarToChildren sidecar = this.edgeSidecarToChildren;
        int sidecarHash = (displayUrlHash + (sidecar != null ? sidecar.hashCode() : 0)) * 31;
        Boolean isVideo = this.isVideo;
        int isVideoHash = (sidecarHash + (isVideo != null ? isVideo.hashCode() : 0)) * 31;
        String videoUrl = this.videoUrl;
        if (videoUrl != null) {
            i = videoUrl.hashCode();
        }
        return isVideoHash + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShortcodeMedia(dimensions=");
        sb.append(this.dimensions);
        sb.append(", displayResources=");
        sb.append(this.displayResources);
        sb.append(", displayUrl=");
        sb.append(this.displayUrl);
        sb.append(", edgeSidecarToChildren=");
        sb.append(this.edgeSidecarToChildren);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", videoUrl=");
        return sb.append(this.videoUrl).append(")").toString();
    }
}
