/*
 * Handles picks from the detail screen's options popup, using the fragment's current mediaInfo.
 * Share hands the item to ShareHelper. Delete removes the file at the item's path, closes the
 * screen, and posts a DELETE DownloadEventRecord with the item's mediaId on the default EventBus
 * for any subscribers. Nothing happens when mediaInfo is null.
 */
package app.media.detail;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.di.ShareHelper;
import app.media.ui.MediaItem;
import app.state.DownloadEventRecord;

import com.ak41.videodownloader.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class MediaMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaDetailFragment fragment;

    public MediaMenuItemClickListener(MediaDetailFragment mediaDetailFragment) {
        this.fragment = mediaDetailFragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        int itemId = menuItem.getItemId();
        // Any other item id is ignored but still reported as handled.
        if (itemId != R.id.itemDelete) {
            if (itemId == R.id.itemShare) {
                MediaDetailFragment mediaDetailFragment = this.fragment;
                MediaItem mediaItem = mediaDetailFragment.mediaInfo;
                if (mediaItem != null) {
                    ShareHelper.INSTANCE.shareMedia(mediaDetailFragment, mediaItem);
                }
            }
        } else {
            MediaItem mediaItem2 = this.fragment.mediaInfo;
            if (mediaItem2 != null) {
                // The event below is posted whatever delete() returns.
                new File(mediaItem2.path).delete();
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                EventBus eventBus = EventBus.getDefault();
                long mediaId = mediaItem2.mediaId;
                eventBus.post(new DownloadEventRecord(mediaId, DownloadEventRecord.DownloadEventType.DELETE));
            }
        }
        // Returning true marks every click as consumed.
        return true;
    }
}
