/*
 * Runs once the user confirms an action on a single private media item. It gets the fragment's
 * view model and starts a DeleteFileCoroutine for that item in the background. It returns at once
 * without waiting for the work to finish.
 */
package app.library.privatedata;

import app.media.ui.MediaItem;
import app.media.util.VideoUtilsKt;
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaItemActionRunner extends Lambda<Unit> implements Function0<Unit> {
    public final MediaItemConfirmListener holder;

    public MediaItemActionRunner(MediaItemConfirmListener listener) { super(0); this.holder = listener; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        PrivateLibraryViewModel viewModel = PrivateLibraryFragment.getViewModel(this.holder.optionsListener.fragment);
        MediaItem mediaItem = this.holder.mediaItem;
        VideoUtilsKt.launchBackground(new DeleteFileCoroutine(viewModel, mediaItem, null));
        return Unit.INSTANCE;
    }
}
