package app.media.imageinfo;

import java.util.ArrayList;

import l.u.c.f;
import l.u.c.j_2;
import l.z.p;
import l.z.t;

public final class ImageInfos {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(f marker) {
        }

        // Accepts either a CSS "url(...)" value or a plain http(s) link.
        public final ImageInfo parse(String imageResource) {
            j_2.e(imageResource, "imageResource");
            ArrayList<String> arrayList = new ArrayList<>();
            if (p.p(imageResource, "url(", false, 2)) {
                String substring = imageResource.substring(5, t.t(imageResource) - 1);
                j_2.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring);
            } else if (p.p(imageResource, "http", false, 2)) {
                arrayList.add(imageResource);
            }
            return new ImageInfo(arrayList);
        }
    }
}
