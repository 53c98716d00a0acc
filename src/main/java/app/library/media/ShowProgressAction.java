/*
 * Starts converting one media item to audio. It takes the fragment's progress dialog, sets its
 * cancel callback to EnableFlagAction, resets the bar to 0 and shows it. It then launches
 * ConvertToAudioCoroutine in the background with the library view model and the item.
 */
package app.library.media;

import app.video.downloader.dialog.ProgressDialog;
import app.media.ui.MediaItem;
import app.media.util.VideoUtilsKt;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConvertToAudioAction parent;

    public ShowProgressAction(ConvertToAudioAction convertAction) {
        super(0);
        this.parent = convertAction;
    }

    @Override
    public Unit invoke() {
        ProgressDialog progressDialog = LibraryFragment.requireDialogProgress(this.parent.holder.fragment);
        // Cancelling the dialog therefore sets the view model's isConvertCancelled flag.
        progressDialog.onCancelListener = new EnableFlagAction(this);
        // Resetting before show keeps the bar from opening at an earlier value if the same dialog
        // object is reused.
        progressDialog.binding.progressBar.setProgress(0L);
        progressDialog.show();
        LibraryViewModel viewModel = this.parent.holder.fragment.getViewModel();
        MediaItem mediaItem = this.parent.mediaItem;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            VideoUtilsKt.launchBackground(new ConvertToAudioCoroutine(viewModel, mediaItem, null));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
