/*
 * Maps the parsed post tree into a MediaCollection. It follows InstagramData to Graphql to
 * ShortcodeMedia, then either walks the child edges, making one MediaItem per node, or builds a
 * single MediaItem from the top-level media. Each item holds one MediaInfo whose links, extension
 * and type come from that node. A missing graphql or shortcode_media yields an empty collection
 * rather than an error.
 */
package app.media.instagram.parse;

import app.download.notify.StorageUtils;
import app.extractor.MediaExtension;
import app.extractor.MediaInfo;
import app.extractor.MediaItem;
import app.extractor.MediaCollection;
import app.media.instagram.model.DisplayResource;
import app.media.instagram.model.Edge;
import app.media.instagram.model.EdgeSidecarToChildren;
import app.media.instagram.model.Graphql;
import app.media.instagram.model.InstagramData;
import app.media.instagram.model.Node;
import app.media.instagram.model.ShortcodeMedia;
import app.media.ui.MediaType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InstagramMapperKt {
    /**
     * Declared to return Object, but the value returned is the MediaCollection created on the
     * first line.
     */
    public static final Object convert(InstagramData instagramData) {
        MediaCollection mediaCollection = new MediaCollection(null, 1, null);
        Graphql graphql = instagramData.getGraphql();
        // Proceeds only when both graphql and its shortcode_media are present; otherwise the empty
        // collection is returned.
        if ((graphql != null ? graphql.getShortcodeMedia() : null) != null) {
            Graphql graphqlData = instagramData.getGraphql();
            if (graphqlData != null) {
                ShortcodeMedia shortcodeMedia = graphqlData.getShortcodeMedia();
                if (shortcodeMedia != null) {
                    EdgeSidecarToChildren sidecar = shortcodeMedia.getEdgeSidecarToChildren();
                    List<Edge> edges;
                    // A null container and a null edge list are both replaced by an empty list, so
                    // those cases and an empty edge list all take the single-item branch.
                    if (sidecar == null || (edges = sidecar.getEdges()) == null) {
                        edges = new ArrayList<>();
                    }
                    if (!edges.isEmpty()) {
                        // Carousel post: one item per child node
                        for (Edge edge : edges) {
                            Node node = edge.getNode();
                            // Edges whose node is null add no item, so the collection can hold
                            // fewer items than there are edges.
                            if (node != null) {
                                List<DisplayResource> displayResources = node.getDisplayResources();
                                // toMutableList copies the parsed list, and a null list becomes an
                                // empty one. getOrNull at index 0 then gives null on an empty
                                // list, and the MediaInfo gets a null rendition link instead of an
                                // exception.
                                List<DisplayResource> resources = displayResources != null ? CollectionsKt.toMutableList(displayResources) : new ArrayList<>();
                                String videoUrl = node.getVideoUrl();
                                String displayUrl = node.getDisplayUrl();
                                MediaItem mediaItem = new MediaItem(null, StorageUtils.createUniqueName("Instagram"), displayUrl, null, 9, null);
                                DisplayResource displayResource = CollectionsKt.getOrNull(resources, 0);
                                // A non-null videoUrl selects MP4 and VIDEO, a null one JPG and
                                // IMAGE. The first rendition's src is passed third and the display
                                // link fifth. The item and its media each get a separate
                                // createUniqueName call.
                                mediaItem.addMedia(new MediaInfo(StorageUtils.createUniqueName("Instagram"), videoUrl, displayResource != null ? displayResource.getSrc() : null, null, displayUrl, videoUrl != null ? MediaExtension.MP4 : MediaExtension.JPG, videoUrl != null ? MediaType.VIDEO : MediaType.IMAGE, System.currentTimeMillis(), 0L, 0L, false, false, "", 3584, null));
                                mediaCollection.addItem(mediaItem);
                            }
                        }
                    } else {
                        List<DisplayResource> displayResources = shortcodeMedia.getDisplayResources();
                        List<DisplayResource> resources = displayResources != null ? CollectionsKt.toMutableList(displayResources) : new ArrayList<>();
                        String videoUrl = shortcodeMedia.getVideoUrl();
                        String displayUrl = shortcodeMedia.getDisplayUrl();
                        MediaItem mediaItem = new MediaItem(null, StorageUtils.createUniqueName("Instagram"), displayUrl, null, 9, null);
                        DisplayResource displayResource = CollectionsKt.getOrNull(resources, 0);
                        // Same construction as in the child loop, applied once to the top-level
                        // media's own renditions and links.
                        mediaItem.addMedia(new MediaInfo(StorageUtils.createUniqueName("Instagram"), videoUrl, displayResource != null ? displayResource.getSrc() : null, null, displayUrl, videoUrl != null ? MediaExtension.MP4 : MediaExtension.JPG, videoUrl != null ? MediaType.VIDEO : MediaType.IMAGE, System.currentTimeMillis(), 0L, 0L, false, false, "", 3584, null));
                        mediaCollection.addItem(mediaItem);
                    }
                }
            }
        }
        return mediaCollection;
    }
}
