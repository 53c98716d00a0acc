/*
 * Click listener that dismisses the DownloadVideoDialog it was given; the dialog attaches it to
 * its close icon.
 */
package app.ui.dialog.download;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final DownloadVideoDialog dialog;

    public CloseClickListener(DownloadVideoDialog downloadVideoDialog) {
        this.dialog = downloadVideoDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
