/*
 * One click handler class serves three buttons of a media list item, with the button chosen by the
 * kind given at construction. On each click it reads the action listener from the adapter of the
 * owning MediaViewHolder. If a listener is set, it forwards the MediaInfo item to it as an item
 * click, a save or a share.
 */
package unnamed;

import android.view.View;

import app.extractor.MediaInfo;
import app.media.save.adapter.MediaActionListener;
import app.media.save.adapter.MediaViewHolder;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which button of the item this listener serves.
    public final int kind;
    /**
     * The owner must be a MediaViewHolder and the item a MediaInfo, or the casts in onClick throw
     * ClassCastException.
     */
    public final Object owner;
    public final Object item;

    public ActionClickListener(int kind, Object owner, Object item) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        MediaInfo info;
        MediaActionListener actionListener;
        switch (this.kind) {
            case 0 :
                actionListener = ((MediaViewHolder) owner).adapter.actionListener;
                // A null listener means none is registered, so the click is dropped.
                if (actionListener != null) {
                    actionListener.onItemClick((MediaInfo) item);
                }
                break;
            case 1 :
                info = (MediaInfo) this.item;
                // A save is forwarded only when the media's exists flag is false, so an item
                // already on disk ignores this button.
                if (!info.exists) {
                    actionListener = ((MediaViewHolder) owner).adapter.actionListener;
                    if (actionListener != null) {
                        actionListener.onSave(info);
                    }
                }
                break;
            case 2 :
                actionListener = ((MediaViewHolder) owner).adapter.actionListener;
                if (actionListener != null) {
                    actionListener.onShare((MediaInfo) item);
                }
                break;
            default :
                // Any kind outside 0 to 2 ends in a NullPointerException.
                throw null;
        }
    }
}
