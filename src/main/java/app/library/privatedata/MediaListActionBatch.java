/*
 * Runs after the user confirms an action on several private media items. It starts an
 * UnlockMediaCoroutine for the whole list in the background, then switches the adapter back to
 * single selection.
 */
package app.library.privatedata;

import app.ui.SelectionMode;
import app.media.util.VideoUtilsKt;
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaListActionBatch extends Lambda<Unit> implements Function0<Unit> {
    public final MediaBatchConfirmListener holder;
    public final List medias;

    public MediaListActionBatch(MediaBatchConfirmListener listener, List list) { super(0); this.holder = listener; this.medias = list; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        PrivateLibraryViewModel viewModel = PrivateLibraryFragment.getViewModel(this.holder.optionsListener.fragment);
        List medias = this.medias;
        VideoUtilsKt.launchBackground(new UnlockMediaCoroutine(viewModel, medias, null));
        // The mode is reset right away, not after the background work, so the multi-selection ends
        // while the unlock may still be running.
        this.holder.optionsListener.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return Unit.INSTANCE;
    }
}
