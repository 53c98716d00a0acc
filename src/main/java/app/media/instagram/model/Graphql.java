/*
 * Gson-mapped middle layer of the parsed tree, holding the media object under shortcode_media. It
 * sits between InstagramData and ShortcodeMedia on the path convert follows, and its equality and
 * hashing pass through to that one field.
 */
package app.media.instagram.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Graphql {
    @SerializedName("shortcode_media")
    private ShortcodeMedia shortcodeMedia;

    public Graphql(ShortcodeMedia shortcodeMedia) {
        this.shortcodeMedia = shortcodeMedia;
    }

    /**
     * Null when the key is absent, in which case convert returns an empty collection.
     */
    public final ShortcodeMedia getShortcodeMedia() {
        return this.shortcodeMedia;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Graphql) {
                Graphql graphql = (Graphql) obj;
                if (Intrinsics.areEqual(this.shortcodeMedia, graphql.shortcodeMedia)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null media hashes to 0, matching the null-aware comparison in equals, so two wrappers
        // of null media are equal with the same hash.
        ShortcodeMedia shortcodeMedia = this.shortcodeMedia;
        if (shortcodeMedia != null) {
            return shortcodeMedia.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Graphql(shortcodeMedia=");
        sb.append(this.shortcodeMedia);
        sb.append(")");
        return sb.toString();
    }
}
