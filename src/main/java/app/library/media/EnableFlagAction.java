package app.library.media;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class EnableFlagAction extends k_2 implements a {
    public final ShowProgressAction parent;

    public EnableFlagAction(ShowProgressAction showProgressAction) {
        super(0);
        this.parent = showProgressAction;
    }

    @Override
    public Object invoke() {
        LibraryFragment libraryFragment = this.parent.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().isReady = true;
        return n_2.a;
    }
}
