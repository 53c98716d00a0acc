/*
 * Predicate that is true for a MediaItem whose mediaId matches that of the target captured at
 * construction, so a list can be searched for that one item.
 */
package app.util;

import app.media.ui.MediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetMatcher extends Lambda<Boolean> implements Function1<MediaItem, Boolean> {
        public final MediaItem $target;

        public TargetMatcher(MediaItem mediaItem) {
            super(1);
            this.$target = mediaItem;
        }

        @Override
        public Boolean invoke(MediaItem mediaItem) {
            // A null argument throws before the ids are compared.
            Intrinsics.checkNotNullParameter(mediaItem, "it");
            return Boolean.valueOf(mediaItem.mediaId == this.$target.mediaId);
        }
    }
