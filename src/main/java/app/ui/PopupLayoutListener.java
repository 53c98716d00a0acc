package app.ui;

import android.view.ViewTreeObserver;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightPopup popup;

    public PopupLayoutListener(KeyboardHeightPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        popup.onLayoutChanged();
    }
}
