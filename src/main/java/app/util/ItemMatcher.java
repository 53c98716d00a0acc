package app.util;

import download.item.DownloadLink;

import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class ItemMatcher extends k_2 implements l_2 {
        public final DownloadLink $item;

        public ItemMatcher(DownloadLink downloadLink) {
            super(1);
            this.$item = downloadLink;
        }

        @Override
        public Object invoke(Object obj) {
            DownloadLink downloadLink = (DownloadLink) obj;
            j_2.e(downloadLink, "it");
            return Boolean.valueOf(downloadLink.index == this.$item.index);
        }
    }
