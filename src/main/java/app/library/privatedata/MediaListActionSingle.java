/*
 * Runs after the user confirms an action on a list of selected private media items. It starts a
 * DeleteFilesCoroutine for the list in the background, then puts the adapter back into single
 * selection mode.
 */
package app.library.privatedata;

import app.ui.SelectionMode;
import app.media.util.VideoUtilsKt;
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaListActionSingle extends Lambda<Unit> implements Function0<Unit> {
    public final MediaListConfirmListener holder;
    public final List items;

    public MediaListActionSingle(MediaListConfirmListener listener, List list) { super(0); this.holder = listener; this.items = list; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        PrivateLibraryViewModel viewModel = PrivateLibraryFragment.getViewModel(this.holder.optionsListener.fragment);
        List mediaItems = this.items;
        VideoUtilsKt.launchBackground(new DeleteFilesCoroutine(viewModel, mediaItems, null));
        // The reset does not wait for the coroutine, so the selection UI changes while the files
        // are still being handled.
        this.holder.optionsListener.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return Unit.INSTANCE;
    }
}
