package app.core.di.web;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the touched view the focus, so the keyboard opens for its text fields.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public static final WebViewTouchListener INSTANCE = new WebViewTouchListener();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
