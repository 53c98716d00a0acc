package app.library.privatedata;

import app.dialog.ConfirmDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes one private item once the user confirms.
public final class MediaItemConfirmListener extends Lambda<Unit> implements Function0<Unit> {
    public final PrivateMediaListener optionsListener;
    public final MediaItem mediaItem;

    public MediaItemConfirmListener(PrivateMediaListener optionsListener, MediaItem mediaItem) {
        super(0);
        this.optionsListener = optionsListener;
        this.mediaItem = mediaItem;
    }

    @Override
    public Unit invoke() {
        PrivateLibraryFragment fragment = optionsListener.fragment;
        new ConfirmDialog(fragment.requireContext()).show(new MediaItemActionRunner(this), null, null,
                fragment.getString(R.string.do_you_want_to_delete_this_items), null, null);
        return Unit.INSTANCE;
    }
}
