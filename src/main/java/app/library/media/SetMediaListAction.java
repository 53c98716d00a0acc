package app.library.media;

import app.ui.SelectionMode;

import java.util.List;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class SetMediaListAction extends k_2 implements a {
    public final ListHolder parent;
    public final List mediaList;

    public SetMediaListAction(ListHolder listHolder, List list) {
        super(0);
        this.parent = listHolder;
        this.mediaList = list;
    }

    @Override
    public Object invoke() {
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().deleteFiles(this.mediaList);
        this.parent.holder.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return n_2.a;
    }
}
