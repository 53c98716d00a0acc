package app.library.media;

import app.media.ui.MediaItem;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class RemoveMediaAction extends k_2 implements a {
    public final MediaHolder parent;

    public RemoveMediaAction(MediaHolder mediaHolder) {
        super(0);
        this.parent = mediaHolder;
    }

    @Override
    public Object invoke() {
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().deleteFiles(l.p.n_2.b(new MediaItem[]{this.parent.mediaItem}));
        return n_2.a;
    }
}
