package app.library.media;

import app.di.ShareHelper;
import app.library.popup.MediaListAdapter;
import app.media.ui.MediaItem;

// A row's "more" popup actions in the public library.
public final class LibraryActions implements MediaListAdapter.LibraryListener {
    public final LibraryFragment fragment;

    public LibraryActions(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRename(MediaItem item) {
        new RenameHolder(this, item).invoke();
    }

    @Override
    public void onConvertAudio(MediaItem item) {
        new ConvertToAudioAction(this, item).invoke();
    }

    @Override
    public void onShare(MediaItem item) {
        ShareHelper.INSTANCE.shareMedia(fragment, item);
    }

    @Override
    public void onAddToPrivate(MediaItem item) {
        new DialogHolder(this, item).invoke();
    }

    @Override
    public void onUnlock(MediaItem item) {
    }

    @Override
    public void onDelete(MediaItem item) {
        new MediaHolder(this, item).invoke();
    }
}
