/*
 * Root object Gson fills from the response JSON; its only field is the graphql object, and convert
 * starts its walk here. Equality and hashing pass straight through to that field.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramData {
    @SerializedName("graphql")
    private Graphql graphql;

    public InstagramData(Graphql graphql) {
        this.graphql = graphql;
    }

    /**
     * May be null when the response has no graphql key; convert checks for that before reading
     * further.
     */
    public final Graphql getGraphql() {
        return this.graphql;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstagramData) {
                InstagramData instagramData = (InstagramData) obj;
                if (Intrinsics.areEqual(this.graphql, instagramData.graphql)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Graphql graphql = this.graphql;
        if (graphql != null) {
            return graphql.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InstagramData(graphql=");
        sb.append(this.graphql);
        sb.append(")");
        return sb.toString();
    }
}
