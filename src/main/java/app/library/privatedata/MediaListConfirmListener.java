package app.library.privatedata;

import app.dialog.ConfirmDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes the selected private items once the user confirms.
public final class MediaListConfirmListener extends Lambda<Unit> implements Function0<Unit> {
    public final PrivateMediaListener optionsListener;
    public final List<MediaItem> items;

    public MediaListConfirmListener(PrivateMediaListener optionsListener, List<MediaItem> items) {
        super(0);
        this.optionsListener = optionsListener;
        this.items = items;
    }

    @Override
    public Unit invoke() {
        PrivateLibraryFragment fragment = optionsListener.fragment;
        new ConfirmDialog(fragment.requireContext()).show(new MediaListActionSingle(this, items), null, null,
                fragment.getString(R.string.do_you_want_to_delete_this_items), null, null);
        return Unit.INSTANCE;
    }
}
