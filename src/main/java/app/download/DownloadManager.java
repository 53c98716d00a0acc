/*
 * Holds the process-wide FileDownloader handle in an eagerly created static instance, and starts
 * the tasks queued under a given listener.
 */
package app.download;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadManager {
    public static final Companion companion = new Companion(null);
    public static DownloadManager instance = new DownloadManager();
    public final FileDownloader downloader;
    public final int maxTasks;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    public DownloadManager() {
        this.downloader = FileDownloader.getImpl();
        this.maxTasks = 3;
    }

    public final void attachListener(FileDownloadListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FileDownloader fileDownloader = this.downloader;
        Objects.requireNonNull(fileDownloader);
        // Passing false for isSerial starts every task bound to this listener in parallel rather
        // than one after another.
        fileDownloader.start(listener, false);
    }
}
