/*
 * Live-data observer that applies the view model's media list to DownloadVideoDialog. It replaces
 * the adapter items, shows the first entry's file size and the first positive duration, and, when
 * that duration is below the limit, loads the thumbnail of the entry chosen when the dialog
 * opened.
 */
package app.ui.dialog.download;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.download.notify.ImageLoader;
import app.extractor.MediaInfo;
import app.media.util.VideoUtilsKt;
import app.resource.ResourceData;

import com.ak41.videodownloader.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaInfoObserver<T> implements Observer {
    /**
     * Entry selected in onViewCreated; it is null when the list was empty, and then no thumbnail
     * is loaded.
     */
    public final MediaInfo mediaFile;
    public final DownloadVideoDialog dialog;

    public MediaInfoObserver(MediaInfo mediaInfo, DownloadVideoDialog downloadVideoDialog) {
        this.mediaFile = mediaInfo;
        this.dialog = downloadVideoDialog;
    }

    @Override
    public void onChanged(Object resourceData) {
        // A payload whose data is null leaves every view untouched.
        List list = (List) ((ResourceData) resourceData).data;
        if (list != null) {
            DownloadVideoDialog downloadVideoDialog = this.dialog;
            downloadVideoDialog.getAdapter().setItems(list);
            MediaInfo mediaInfo = (MediaInfo) CollectionsKt.firstOrNull(list);
            TextView textView = DownloadVideoDialog.requireBinding(downloadVideoDialog).tvFileSize;
            Object found = null;
            // An empty list makes firstOrNull return null, which clears the size text.
            textView.setText(mediaInfo != null ? VideoUtilsKt.formatFileSize(mediaInfo.fileSize) : null);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Entries with a duration of zero or less are skipped; if none qualifies, the
                // duration text and thumbnail stay as they were.
                if (((MediaInfo) next).duration > 0L) {
                    found = next;
                    break;
                }
            }
            MediaInfo mediaInfo2 = (MediaInfo) found;
            if (mediaInfo2 != null) {
                long j = mediaInfo2.duration;
                TextView textView2 = DownloadVideoDialog.requireBinding(downloadVideoDialog).tvDuration;
                textView2.setText(VideoUtilsKt.formatDuration(j));
                MediaInfo mediaInfo3 = this.mediaFile;
                // The limit applies to the duration found above, not to mediaFile's own duration;
                // for example, a found duration of 1920000 or more skips the thumbnail.
                if (mediaInfo3 != null && j < 1920000) {
                    ImageLoader.loadImage$default(ImageLoader.INSTANCE, this.dialog.getContext(), null, DownloadVideoDialog.requireBinding(downloadVideoDialog).ivThumbnailVideo, mediaInfo3.getDisplaySrc(), 0, 0, R.drawable.ic_holder, false, false, false, null, false, R.drawable.ic_holder, mediaInfo3.mediaType, 4018);
                }
            }
        }
    }
}
