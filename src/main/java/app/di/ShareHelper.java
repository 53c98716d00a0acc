/*
 * Opens the system share chooser for one downloaded media file. It picks a MIME type from the
 * item's media type and extension, then attaches the file as a stream Uri whose form depends on
 * the Android version.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.extractor.MediaExtension;
import app.ui.HostActivity;
import app.media.ui.MediaItem;
import app.media.ui.MediaType;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    public final void shareMedia(HostActivity context, MediaItem mediaLibrary) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaLibrary, "mediaLibrary");
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        MediaType mediaType = mediaLibrary.mediaType;
        shareIntent.setType((mediaType == MediaType.VIDEO || mediaLibrary.fileExtend == MediaExtension.MP4) ? "video/*" : mediaType == MediaType.AUDIO ? "audio/*" : "image/*");
        // Below API 24 a plain file Uri is attached. From API 24 the file is exposed through
        // FileProvider, whose authority string must match the provider the app declares, or
        // getUriForFile throws.
        if (Build.VERSION.SDK_INT < 24) {
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(mediaLibrary.path)));
        } else {
            shareIntent.addFlags(1);
            Context hostContext = context.hostContext();
            // Throws if the host activity returns no context, before any Uri is built.
            Intrinsics.checkNotNull(hostContext);
            shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(hostContext, "com.ak41.videodownloader.fileProvider", new File(mediaLibrary.path)));
        }
        // The chooser wraps the send intent so the user picks the target app each time.
        Intent share = Intent.createChooser(shareIntent, "Share");
        Intrinsics.checkNotNullExpressionValue(share, "Intent.createChooser(shareIntent, \"Share\")");
        context.startActivity(share);
    }
}
