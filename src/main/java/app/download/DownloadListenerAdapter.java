/*
 * Base listener for large-file downloads in the FileDownloader library, which subclasses extend to
 * react to task events. Each overridden callback casts the task to DownloadTask to read its id,
 * builds a description of the event from that id and its byte counts or error, and takes the stack
 * frame of its caller. @CallSuper asks every override to call these versions too.
 */
package app.download;

import androidx.annotation.CallSuper;

import app.util2.StringHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

public abstract class DownloadListenerAdapter extends FileDownloadLargeFileListener {

    @Override
    @CallSuper
    public void completed(BaseDownloadTask task) {
        // The cast expects every task passed in to be a DownloadTask; any other task throws
        // ClassCastException here.
        String.valueOf(Integer.valueOf(((DownloadTask) task).getId()));
        // Index 0 of a new Throwable's trace is this method, so index 1 is its caller: the
        // library's dispatcher, or a subclass override calling super.
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
        // Example: task 7 resuming at 1024 of 4096 bytes with etag abc gives "connected task : 7
        // soFarBytes 1024 totalBytes 4096 abc".
        StringHelper.newBuilderFrom("connected task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).append(' ').append(etag).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void error(BaseDownloadTask task, Throwable ex) {
        // String.valueOf turns a null ex into the text "null" instead of throwing.
        StringHelper.newBuilderFrom("error task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" error ").append(String.valueOf(ex)).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void warn(BaseDownloadTask task) {
        String.valueOf(Integer.valueOf(((DownloadTask) task).getId()));
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        StringHelper.newBuilderFrom("paused task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        StringHelper.newBuilderFrom("pending task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        StringHelper.newBuilderFrom("progress task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, long soFarBytes) {
        // A null ex appends "null", because getMessage is only called when ex is present.
        StringHelper.newBuilderFrom("retry task : ").append(Integer.valueOf(((DownloadTask) task).getId())).append(" retryingTimes ").append(retryingTimes).append(" soFarBytes ").append(soFarBytes).append(" ex ").append(ex != null ? ex.getMessage() : null).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }
}
