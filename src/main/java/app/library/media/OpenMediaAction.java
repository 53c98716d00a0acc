/*
 * Opens the detail screen for one media item from the library fragment, choosing the activity by
 * the ordinal of the item's media type. Ordinals 0 and 1 both launch DetailVideoPlayerActivity
 * through its companion's createIntent. Ordinal 2 builds an intent for ImageDetailActivity
 * directly, and any other ordinal starts nothing.
 */
package app.library.media;

import android.content.Context;
import android.content.Intent;

import app.media.ui.MediaItem;

import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity;
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMediaAction extends Lambda<Unit> implements Function0<Unit> {
    public final OpenHolder parent;
    public final MediaItem media;

    public OpenMediaAction(OpenHolder openHolder, MediaItem mediaItem) {
        super(0);
        this.parent = openHolder;
        this.media = mediaItem;
    }

    @Override
    public Unit invoke() {
        LibraryFragment libraryFragment = this.parent.fragment;
        MediaItem mediaItem = this.media;
        Intrinsics.checkNotNullParameter(libraryFragment, "context");
        Intrinsics.checkNotNullParameter(mediaItem, "media");
        // The branch depends on the enum position, not on the constant, so reordering the media
        // type constants changes which screen opens.
        int ordinal = mediaItem.mediaType.ordinal();
        if (ordinal == 0) {
            // The fragment's hostContext supplies the Context for the intent, while the fragment
            // itself starts the activity.
            libraryFragment.startActivity(DetailVideoPlayerActivity.companion.createIntent(libraryFragment.hostContext(), mediaItem));
        } else if (ordinal == 1) {
            libraryFragment.startActivity(DetailVideoPlayerActivity.companion.createIntent(libraryFragment.hostContext(), mediaItem));
        } else if (ordinal == 2) {
            ImageDetailActivity.Companion companion = ImageDetailActivity.companion;
            Context hostContext = libraryFragment.hostContext();
            if (companion != null) {
                Intrinsics.checkNotNullParameter(mediaItem, "media");
                Intent intent = new Intent(hostContext, ImageDetailActivity.class);
                // The item travels under the extra_media_info key, so any reader of this extra has
                // to use the same key.
                intent.putExtra("extra_media_info", mediaItem);
                libraryFragment.startActivity(intent);
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
