package app.ui;

import android.view.ViewTreeObserver;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MessagePopup popup;

    public PopupLayoutListener(MessagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        popup.onLayoutChanged();
    }
}
