package app.library.media;

import app.dialog.ConfirmDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes one item once the user confirms.
public final class MediaHolder extends Lambda<Unit> implements Function0<Unit> {
    public final LibraryActions holder;
    public final MediaItem mediaItem;

    public MediaHolder(LibraryActions holder, MediaItem mediaItem) {
        super(0);
        this.holder = holder;
        this.mediaItem = mediaItem;
    }

    @Override
    public Unit invoke() {
        LibraryFragment fragment = holder.fragment;
        new ConfirmDialog(fragment.requireContext()).show(new RemoveMediaAction(this), null, null,
                fragment.getString(R.string.do_you_want_to_delete_this_items), null, null);
        return Unit.INSTANCE;
    }
}
