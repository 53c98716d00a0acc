package app.library.media;

import app.dialog.ConfirmDialog;
import app.media.ui.MediaItem;

import com.ak41.videodownloader.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes the selected items once the user confirms.
public final class ListHolder extends Lambda<Unit> implements Function0<Unit> {
    public final LibraryActions holder;
    public final List<MediaItem> mediaList;

    public ListHolder(LibraryActions holder, List<MediaItem> mediaList) {
        super(0);
        this.holder = holder;
        this.mediaList = mediaList;
    }

    @Override
    public Unit invoke() {
        LibraryFragment fragment = holder.fragment;
        new ConfirmDialog(fragment.requireContext()).show(new SetMediaListAction(this, mediaList), null, null,
                fragment.getString(R.string.do_you_want_to_delete_this_items), null, null);
        return Unit.INSTANCE;
    }
}
