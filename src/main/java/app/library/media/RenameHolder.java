package app.library.media;

import app.media.ui.MediaItem;
import app.media.ui.RenameDialog;
import app.media.util.VideoUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Asks for a new name, starting from the current one without its extension.
public final class RenameHolder extends Lambda<Unit> implements Function0<Unit> {
    public final LibraryActions holder;
    public final MediaItem mediaItem;

    public RenameHolder(LibraryActions holder, MediaItem mediaItem) {
        super(0);
        this.holder = holder;
        this.mediaItem = mediaItem;
    }

    @Override
    public Unit invoke() {
        RenameDialog renameDialog = new RenameDialog(holder.fragment.requireContext());
        renameDialog.onRenameConfirmed = new RenameMediaAction(this);
        renameDialog.show(VideoUtilsKt.getFileNameWithoutExtend(mediaItem.fileName, mediaItem.fileExtend));
        return Unit.INSTANCE;
    }
}
