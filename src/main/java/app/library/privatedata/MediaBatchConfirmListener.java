package app.library.privatedata;

import app.dialog.ConfirmDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Unlocks private items once the user confirms.
public final class MediaBatchConfirmListener extends Lambda<Unit> implements Function0<Unit> {
    public final PrivateMediaListener optionsListener;
    public final List<MediaItem> medias;

    public MediaBatchConfirmListener(PrivateMediaListener optionsListener, List<MediaItem> medias) {
        super(0);
        this.optionsListener = optionsListener;
        this.medias = medias;
    }

    @Override
    public Unit invoke() {
        PrivateLibraryFragment fragment = optionsListener.fragment;
        new ConfirmDialog(fragment.requireContext()).show(new MediaListActionBatch(this, medias), null, null,
                fragment.getString(R.string.do_you_want_to_unlock_this_items), null, null);
        return Unit.INSTANCE;
    }
}
