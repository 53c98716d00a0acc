package app.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.QueuesHandler;

import java.util.Iterator;
import java.util.List;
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
        Object ignored = FileDownloader.c_4;
        this.downloader = FileDownloader.a.a;
        this.maxTasks = 3;
    }

    public final void attachListener(FileDownloadListener listener) {
        Intrinsics.e(listener, "listener");
        FileDownloader fileDownloader = this.downloader;
        Objects.requireNonNull(fileDownloader);
        QueuesHandler queuesHandler = (QueuesHandler) fileDownloader.c();
        Objects.requireNonNull(queuesHandler);
        int createTag = listener.hashCode();
        List putIdList = FileDownloadList.b.a.c(createTag, listener);
        // Start the assembled tasks one by one unless the handler already took them.
        if (!queuesHandler.a(createTag, putIdList, listener, false)) {
            Iterator it = putIdList.iterator();
            while (it.hasNext()) {
                ((BaseDownloadTask.b) it.next()).i();
            }
        }
    }
}
