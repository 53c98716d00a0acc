package app.library.privatedata;

import app.media.ui.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Opens a private item's detail screen.
public final class MediaClickListener extends Lambda<Unit> implements Function2<Integer, MediaItem, Unit> {
    public final PrivateLibraryFragment fragment;

    public MediaClickListener(PrivateLibraryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position, MediaItem mediaItem) {
        return new MediaDetailOpener(this, mediaItem).invoke();
    }
}
