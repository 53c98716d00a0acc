/*
 * Receives the new file name for one media item and starts a rename. It builds a
 * RenameFileCoroutine from the library view model, the new name and the RenameHolder's item, then
 * hands it to launchBackground.
 */
package app.library.media;

import app.media.ui.MediaItem;
import app.media.util.VideoUtilsKt;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenameMediaAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RenameHolder parent;

    public RenameMediaAction(RenameHolder renameHolder) {
        super(1);
        this.parent = renameHolder;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "newFileName");
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        LibraryViewModel viewModel = libraryFragment.getViewModel();
        MediaItem mediaItem = this.parent.mediaItem;
        if (viewModel != null) {
            // The name and item null checks run before the coroutine is built, so a null value
            // fails on the calling thread rather than inside background work.
            Intrinsics.checkNotNullParameter(str, "newName");
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            VideoUtilsKt.launchBackground(new RenameFileCoroutine(viewModel, str, mediaItem, null));
            return Unit.INSTANCE;
        }
        throw null;
    }
}
