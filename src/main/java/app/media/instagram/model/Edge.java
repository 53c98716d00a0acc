/*
 * Gson-mapped wrapper around the single object under the node key of a child entry. equals and
 * hashCode delegate to the wrapped Node, and a null node hashes to 0.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Edge {
    @SerializedName("node")
    private Node node;

    public Edge(Node node) {
        this.node = node;
    }

    /**
     * Null when the JSON lacks the node key; convert skips such edges without adding an item.
     */
    public final Node getNode() {
        return this.node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Edge) {
                Edge edge = (Edge) obj;
                if (Intrinsics.areEqual(this.node, edge.node)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Node node = this.node;
        if (node != null) {
            return node.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Edge(node=");
        sb.append(this.node);
        sb.append(")");
        return sb.toString();
    }
}
