/*
 * Gson-mapped container for the child edges under the edges key of a multi-item post. Value
 * equality follows the list, so order and every Edge must match.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSidecarToChildren {
    @SerializedName("edges")
    private List<Edge> edges;

    public EdgeSidecarToChildren(List<Edge> list) {
        this.edges = list;
    }

    /**
     * Returns the stored list itself, which is null when the key was missing. convert treats null
     * and empty alike and falls back to the parent media's own fields.
     */
    public final List<Edge> getEdges() {
        return this.edges;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EdgeSidecarToChildren) {
                EdgeSidecarToChildren edgeSidecarToChildren = (EdgeSidecarToChildren) obj;
                if (Intrinsics.areEqual(this.edges, edgeSidecarToChildren.edges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Edge> list = this.edges;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EdgeSidecarToChildren(edges=");
        sb.append(this.edges);
        sb.append(")");
        return sb.toString();
    }
}
