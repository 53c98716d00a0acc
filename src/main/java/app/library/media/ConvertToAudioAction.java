package app.library.media;

import app.media.ui.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Converts a video's sound track to audio, with the progress dialog.
public final class ConvertToAudioAction extends Lambda<Unit> implements Function0<Unit> {
    public final LibraryActions holder;
    public final MediaItem mediaItem;

    public ConvertToAudioAction(LibraryActions holder, MediaItem mediaItem) {
        super(0);
        this.holder = holder;
        this.mediaItem = mediaItem;
    }

    @Override
    public Unit invoke() {
        return new ShowProgressAction(this).invoke();
    }
}
