/*
 * Download-button listener that asks the hosting activity for storage permission and passes a
 * DownloadPermissionCallback, which starts the download once access is granted.
 */
package app.ui.dialog.download;

import android.content.Context;
import android.view.View;

import app.ui.activity.BaseActivity;

public final class DownloadButtonClickListener implements View.OnClickListener {
    public final DownloadVideoDialog dialog;

    public DownloadButtonClickListener(DownloadVideoDialog downloadVideoDialog) {
        this.dialog = downloadVideoDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.dialog.getContext();
        // A host that is not a BaseActivity yields null here, so the click then does nothing.
        BaseActivity activity = (BaseActivity) (!(context instanceof BaseActivity) ? null : context);
        if (activity != null) {
            activity.requestStoragePermission(new DownloadPermissionCallback(activity, this));
        }
    }
}
