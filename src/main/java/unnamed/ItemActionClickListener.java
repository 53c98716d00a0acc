package unnamed;

import android.view.View;

import download.item.DownloadItem;
import com.app.main.ui.downloads.list.adapter.DownloadActionListener;
import com.app.main.ui.downloads.list.adapter.DownloadViewHolder;

public final class ItemActionClickListener implements View.OnClickListener {

    // Selects which button of the item this listener serves.
    public final int kind;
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
                if (((DownloadItem) item).isRunning()) {
                    DownloadActionListener actionListener = ((DownloadViewHolder) owner).this$0.actionListener;
                    if (actionListener != null) {
                        actionListener.onStopClick((DownloadItem) item);
                    }
                    break;
                } else {
                    DownloadActionListener actionListener = ((DownloadViewHolder) owner).this$0.actionListener;
                    if (actionListener != null) {
                        actionListener.onStartClick((DownloadItem) item);
                    }
                }
                break;
            case 1:
                DownloadActionListener actionListener = ((DownloadViewHolder) owner).this$0.actionListener;
                if (actionListener != null) {
                    actionListener.onSecondaryClick((DownloadItem) item);
                }
                break;
            default:
                throw null;
        }
    }
}
