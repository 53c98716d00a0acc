/*
 * Deletes a whole list of media items through the library view model, then switches the adapter
 * back to SINGLE selection mode.
 */
package app.library.media;

import app.ui.SelectionMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetMediaListAction extends Lambda<Unit> implements Function0<Unit> {
    public final ListHolder parent;
    public final List mediaList;

    public SetMediaListAction(ListHolder listHolder, List list) {
        super(0);
        this.parent = listHolder;
        this.mediaList = list;
    }

    @Override
    public Unit invoke() {
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().deleteFiles(this.mediaList);
        // The mode is reset only after the delete has been requested, which ends multi-select for
        // the batch; an empty list is passed on unchanged.
        this.parent.holder.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return Unit.INSTANCE;
    }
}
