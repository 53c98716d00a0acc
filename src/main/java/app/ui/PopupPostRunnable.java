package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

public final class PopupPostRunnable implements Runnable {
    public final KeyboardHeightPopup popup;

    public PopupPostRunnable(KeyboardHeightPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        if (!popup.isShowing() && popup.parentView.getWindowToken() != null) {
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.showAtLocation(popup.parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
