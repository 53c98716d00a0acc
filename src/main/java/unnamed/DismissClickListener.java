/*
 * Closes a VideoNotFoundDialog on click; kinds 0 and 1 both dismiss it, so one class can back two
 * buttons.
 */
package unnamed;

import android.view.View;

import app.dialog.video.VideoNotFoundDialog;

public final class DismissClickListener implements View.OnClickListener {
    
    public final int kind;
    /**
     * Cast to VideoNotFoundDialog when clicked.
     */
    public final Object dialog;

    public DismissClickListener(int kind, Object dialog) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((VideoNotFoundDialog) dialog).dismiss();
                break;
            case 1:
                ((VideoNotFoundDialog) dialog).dismiss();
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
