package app.library.media;

import app.media.ui.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Moves the selected items to the private library.
public final class SetPasswordHolder extends Lambda<Unit> implements Function1<List<MediaItem>, Unit> {
    public final LibraryFragment fragment;

    public SetPasswordHolder(LibraryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<MediaItem> mediaList) {
        return new SetPasswordOrMoveAction(this, mediaList).invoke();
    }
}
