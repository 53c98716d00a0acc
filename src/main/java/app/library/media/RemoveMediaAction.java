/*
 * Deletes one media item, taken from the MediaHolder, by passing a one-element list to the library
 * view model's deleteFiles.
 */
package app.library.media;

import app.media.ui.MediaItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveMediaAction extends Lambda<Unit> implements Function0<Unit> {
    public final MediaHolder parent;

    public RemoveMediaAction(MediaHolder mediaHolder) {
        super(0);
        this.parent = mediaHolder;
    }

    @Override
    public Unit invoke() {
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        // The single item is wrapped because deleteFiles takes a list; unlike SetMediaListAction,
        // this action does not change the selection mode.
        libraryFragment.getViewModel().deleteFiles(CollectionsKt.arrayListOf(new MediaItem[]{this.parent.mediaItem}));
        return Unit.INSTANCE;
    }
}
