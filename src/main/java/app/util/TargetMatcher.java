package app.util;

import app.media.ui.MediaItem;

import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class TargetMatcher extends k_2 implements l_2 {
        public final MediaItem $target;

        public TargetMatcher(MediaItem mediaItem) {
            super(1);
            this.$target = mediaItem;
        }

        @Override
        public Object invoke(Object obj) {
            MediaItem mediaItem = (MediaItem) obj;
            j_2.e(mediaItem, "it");
            return Boolean.valueOf(mediaItem.mediaId == this.$target.mediaId);
        }
    }
