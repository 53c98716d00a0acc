/*
 * Predicate that is true for a DownloadLink whose index matches the index of the item captured at
 * construction, so a list can be searched for that one download.
 */
package app.util;

import download.item.DownloadLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMatcher extends Lambda<Boolean> implements Function1<DownloadLink, Boolean> {
        public final DownloadLink $item;

        public ItemMatcher(DownloadLink downloadLink) {
            super(1);
            this.$item = downloadLink;
        }

        @Override
        public Boolean invoke(DownloadLink downloadLink) {
            // A null argument throws before any comparison is made.
            Intrinsics.checkNotNullParameter(downloadLink, "it");
            return Boolean.valueOf(downloadLink.index == this.$item.index);
        }
    }
