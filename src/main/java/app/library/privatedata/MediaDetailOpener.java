/*
 * Opens the detail screen for one private media item and routes that screen's result to
 * ActivityResultHandler. The ordinal of the item's media type picks the screen: ordinals 0 and 1
 * use the video player's intent factory, ordinal 2 builds an image detail intent carrying the
 * item, and any other ordinal launches nothing. Each launch uses request code 23, the same value
 * the handler compares against.
 */
package app.library.privatedata;

import android.content.Context;
import android.content.Intent;

import app.ui.base.binding.BaseBindingFragment;
import app.media.ui.MediaItem;
import app.shared.util.ext.AppExtensions;
import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity;
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaDetailOpener extends Lambda<Unit> implements Function0<Unit> {
    public final MediaClickListener host;
    public final MediaItem media;

    public MediaDetailOpener(MediaClickListener mediaClickListener, MediaItem mediaItem) { super(0); this.host = mediaClickListener; this.media = mediaItem; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        BaseBindingFragment baseBindingFragment = this.host.fragment;
        MediaItem mediaItem = this.media;
        ActivityResultHandler activityResultHandler = new ActivityResultHandler(this, 23);
        int ordinal = mediaItem.mediaType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                AppExtensions.startForResult(baseBindingFragment, DetailVideoPlayerActivity.Companion.createIntent(baseBindingFragment.hostContext(), mediaItem), 23, activityResultHandler, null, 8, null);
            } else if (ordinal == 2) {
                Context hostContext = baseBindingFragment.hostContext();
                Intent intent = new Intent(hostContext, ImageDetailActivity.class);
                // The image screen has to read the item back under this same key.
                intent.putExtra("extra_media_info", mediaItem);
                AppExtensions.startForResult(baseBindingFragment, intent, 23, activityResultHandler, null, 8, null);
            }
        } else {
            AppExtensions.startForResult(baseBindingFragment, DetailVideoPlayerActivity.Companion.createIntent(baseBindingFragment.hostContext(), mediaItem), 23, activityResultHandler, null, 8, null);
        }
        // Set on every path, including ordinals that launch no screen.
        this.host.fragment.firstResume = true;
        return Unit.INSTANCE;
    }
}
