package app.download;

import androidx.annotation.CallSuper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

public abstract class DownloadListenerAdapter extends FileDownloadLargeFileListener {
    public abstract void completed(BaseDownloadTask task);

    @Override
    @CallSuper
    public void b(BaseDownloadTask task) {
        String.valueOf(Integer.valueOf(((DownloadTask) task).p()));
        StackTraceElement element = new Throwable().getStackTrace()[1];
        completed(task);
    }

    public abstract void connected(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes);

    @Override
    @CallSuper
    public void k(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
        c.c.a.a.a.u("connected task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).append(' ').append(etag).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        connected(task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    @CallSuper
    public void d(BaseDownloadTask task, Throwable ex) {
        c.c.a.a.a.u("error task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" error ").append(String.valueOf(ex)).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        error(task, ex);
    }

    public abstract void error(BaseDownloadTask task, Throwable ex);

    @Override
    @CallSuper
    public void j(BaseDownloadTask task) {
        String.valueOf(Integer.valueOf(((DownloadTask) task).p()));
        StackTraceElement element = new Throwable().getStackTrace()[1];
        warn(task);
    }

    public abstract void paused(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    @CallSuper
    public void l(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        c.c.a.a.a.u("paused task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        paused(task, soFarBytes, totalBytes);
    }

    public abstract void pending(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    @CallSuper
    public void m(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        c.c.a.a.a.u("pending task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        pending(task, soFarBytes, totalBytes);
    }

    public abstract void progress(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    @CallSuper
    public void n(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        c.c.a.a.a.u("progress task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" soFarBytes ").append(soFarBytes).append(" totalBytes ").append(totalBytes).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        progress(task, soFarBytes, totalBytes);
    }

    public abstract void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, long soFarBytes);

    @Override
    @CallSuper
    public void o(BaseDownloadTask task, Throwable ex, int retryingTimes, long soFarBytes) {
        c.c.a.a.a.u("retry task : ").append(Integer.valueOf(((DownloadTask) task).p())).append(" retryingTimes ").append(retryingTimes).append(" soFarBytes ").append(soFarBytes).append(" ex ").append(ex != null ? ex.getMessage() : null).toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        retry(task, ex, retryingTimes, soFarBytes);
    }

    public abstract void warn(BaseDownloadTask task);
}
