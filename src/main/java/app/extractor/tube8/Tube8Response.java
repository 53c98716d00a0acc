/*
 * Top-level JSON wrapper whose single field holds the list of media definitions. The getter hands
 * back the stored list itself, so changes a caller makes show up in this object. equals and
 * hashCode delegate to the list, so they depend on element order and on each element's equals.
 */
package app.extractor.tube8;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Tube8Response {
    @SerializedName("mediaDefinition")
    private List<MediaDefinition> mediaDefinition;

    public Tube8Response(List<MediaDefinition> mediaDefinition) {
        this.mediaDefinition = mediaDefinition;
    }

    /**
     * Returns the field reference directly, which can be null.
     */
    public final List<MediaDefinition> getMediaDefinition() {
        return this.mediaDefinition;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Tube8Response)) {
            return false;
        } else {
            Tube8Response response = (Tube8Response)other;
            if(Intrinsics.areEqual(this.mediaDefinition, response.mediaDefinition)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        List<MediaDefinition> definitions = this.mediaDefinition;
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return definitions != null?definitions.hashCode():0;
    }

    @Override
    public String toString() {
        return "Tube8Response(mediaDefinition=" + this.mediaDefinition + ")";
    }
}
