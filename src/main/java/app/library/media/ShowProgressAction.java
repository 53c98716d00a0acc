package app.library.media;

import app.video.downloader.dialog.ProgressDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import l.n_2;
import l.u.b.a;
import l.u.c.j_2;
import l.u.c.k_2;

public final class ShowProgressAction extends k_2 implements a {
    public final ProgressHolder parent;

    public ShowProgressAction(ProgressHolder progressHolder) {
        super(0);
        this.parent = progressHolder;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = LibraryFragment.requireDialogProgress(this.parent.holder.fragment);
        progressDialog.onCancelListener = new EnableFlagAction(this);
        progressDialog.binding.progressBar.setProgress(0L);
        progressDialog.show();
        LibraryViewModel viewModel = this.parent.holder.fragment.getViewModel();
        MediaItem mediaItem = this.parent.mediaItem;
        if (viewModel != null) {
            j_2.e(mediaItem, "mediaItem");
            c.b.a.b0.d.K(new ConvertToAudioCoroutine(viewModel, mediaItem, null));
            return n_2.a;
        } else {
            throw null;
        }
    }
}
