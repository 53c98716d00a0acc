/*
 * Turns one image resource string into an ImageInfo through the shared Factory held in the static
 * field. The resulting list holds one link when the string is recognised and is empty otherwise.
 */
package app.media.imageinfo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageInfos {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; the static field is built through this
         * overload with null.
         */
        public Factory(DefaultConstructorMarker marker) {
        }

        // Accepts either a CSS "url(...)" value or a plain http(s) link.
        public final ImageInfo parse(String imageResource) {
            Intrinsics.checkNotNullParameter(imageResource, "imageResource");
            ArrayList<String> arrayList = new ArrayList<>();
            // Both prefix checks are case-sensitive. The parsing assumes a quote follows the
            // parenthesis and another precedes the closing one: for url("a.png"), length 12 and
            // last index 11, substring(5, 10) gives a.png. Inputs shorter than seven characters,
            // such as url(a), give an end below the start, and substring throws.
            if (StringsKt.startsWith(imageResource, "url(", false)) {
                String substring = imageResource.substring(5, StringsKt.getLastIndex(imageResource) - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring);
            } else if (StringsKt.startsWith(imageResource, "http", false)) {
                arrayList.add(imageResource);
            }
            return new ImageInfo(arrayList);
        }
    }
}
