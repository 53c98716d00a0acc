/*
 * Gson-mapped child item of a multi-item post, carrying its size, renditions, display link,
 * identifiers, a video flag, a type name, an optional video link and a view count. Only the
 * rendition list, display link and video link have getters, and these are what convert reads. The
 * other fields take part only in equals, hashCode and toString.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Node {
    @SerializedName("dimensions")
    private Dimensions dimensions;
    /**
     * Kept in the order the JSON gives; convert takes element 0 without sorting, so
     * DisplayResource.compareTo is not applied on that path.
     */
    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;
    @SerializedName("display_url")
    private String displayUrl;
    @SerializedName("id")
    private String id;
    /**
     * Not consulted by convert, which decides between image and video from videoUrl alone.
     */
    @SerializedName("is_video")
    private Boolean isVideo;
    @SerializedName("shortcode")
    private String shortcode;
    @SerializedName("__typename")
    private String typename;
    /**
     * convert treats a non-null value as a video and a null as an image, whatever isVideo says.
     */
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_view_count")
    private Integer videoViewCount;

    public Node(Dimensions dimensions, List<DisplayResource> displayResources, String displayUrl, String id, Boolean isVideo, String shortcode, String typename, String videoUrl, Integer videoViewCount) {
        this.dimensions = dimensions;
        this.displayResources = displayResources;
        this.displayUrl = displayUrl;
        this.id = id;
        this.isVideo = isVideo;
        this.shortcode = shortcode;
        this.typename = typename;
        this.videoUrl = videoUrl;
        this.videoViewCount = videoViewCount;
    }

    public final List<DisplayResource> getDisplayResources() {
        return this.displayResources;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Node) {
                Node node = (Node) obj;
                // All nine fields take part. This list and the fold in hashCode must stay in step
                // when a field is added, or equal nodes could hash differently.
                if (Intrinsics.areEqual(this.dimensions, node.dimensions) && Intrinsics.areEqual(this.displayResources, node.displayResources) && Intrinsics.areEqual(this.displayUrl, node.displayUrl) && Intrinsics.areEqual(this.id, node.id) && Intrinsics.areEqual(this.isVideo, node.isVideo) && Intrinsics.areEqual(this.shortcode, node.shortcode) && Intrinsics.areEqual(this.typename, node.typename) && Intrinsics.areEqual(this.videoUrl, node.videoUrl) && Intrinsics.areEqual(this.videoViewCount, node.videoViewCount)) {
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
        // Each step adds the next field's hash, with null as 0, then multiplies the running total
        // by 31, in field order; with every field null the result is 0. Overflow wraps around as
        // Java int arithmetic does.
        int hashCode = (dimensions != null ? dimensions.hashCode() : 0) * 31;
        List<DisplayResource> list = this.displayResources;
        int resourcesHash = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String displayUrl = this.displayUrl;
        int displayUrlHash = (resourcesHash + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
        String id = this.id;
        int idHash = (displayUrlHash + (id != null ? id.hashCode() : 0)) * 31;
        Boolean isVideo = this.isVideo;
        int isVideoHash = (idHash + (isVideo != null ? isVideo.hashCode() : 0)) * 31;
        String shortcode = this.shortcode;
        int shortcodeHash = (isVideoHash + (shortcode != null ? shortcode.hashCode() : 0)) * 31;
        String typename = this.typename;
        int typenameHash = (shortcodeHash + (typename != null ? typename.hashCode() : 0)) * 31;
        String videoUrl = this.videoUrl;
        int videoUrlHash = (typenameHash + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31;
        Integer viewCount = this.videoViewCount;
        if (viewCount != null) {
            i = viewCount.hashCode();
        }
        return videoUrlHash + i;
    }

    @Override
    public String toString() {
        // Prints every field, with the nested Dimensions and rendition list rendered through their
        // own toString.
        StringBuilder sb = new StringBuilder("Node(dimensions=");
        sb.append(this.dimensions);
        sb.append(", displayResources=");
        sb.append(this.displayResources);
        sb.append(", displayUrl=");
        sb.append(this.displayUrl);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", shortcode=");
        sb.append(this.shortcode);
        sb.append(", typename=");
        sb.append(this.typename);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoViewCount=");
        sb.append(this.videoViewCount);
        sb.append(")");
        return sb.toString();
    }
}
