/*
 * Handles the two buttons of a download progress row, picked by kind. Kind 0 toggles: a running
 * DownloadItem goes to onPause and a stopped one to onResume. Kind 1 sends the item to onDelete.
 * Each path fetches the action listener from the owning ProgressAdapter at click time and does
 * nothing when none is set.
 */
package unnamed;

import android.view.View;

import download.item.DownloadItem;
import app.progress.adapter.ProgressAdapter;
import app.progress.adapter.ProgressAdapter.ActionListener;

public final class ItemActionClickListener implements View.OnClickListener {

    // Selects which button of the item this listener serves.
    public final int kind;
    /**
     * The owner is cast to ProgressAdapter and the item to DownloadItem in onClick.
     */
    public final Object owner;
    public final Object item;

    public ItemActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The running state is read on every click, so the same button alternates between
                // pause and resume as the download changes.
                if (((DownloadItem) item).isRunning()) {
                    ActionListener actionListener = ((ProgressAdapter) owner).getActionListener();
                    if (actionListener != null) {
                        actionListener.onPause((DownloadItem) item);
                    }
                    break;
                } else {
                    ActionListener actionListener = ((ProgressAdapter) owner).getActionListener();
                    if (actionListener != null) {
                        actionListener.onResume((DownloadItem) item);
                    }
                }
                break;
            case 1:
                ActionListener actionListener = ((ProgressAdapter) owner).getActionListener();
                if (actionListener != null) {
                    actionListener.onDelete((DownloadItem) item);
                }
                break;
            default:
                // Unknown kinds throw a NullPointerException.
                throw null;
        }
    }
}
