package app.ui;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * An invisible popup over the activity's content that reports the height of the soft keyboard.
 */
public final class KeyboardHeightPopup extends PopupWindow {
    public interface HeightListener {
        void onResult(int result);
    }

    public final Activity activity;
    public final View popupView;
    public View parentView;
    public final ArrayList<HeightListener> listeners = new ArrayList<>();
    public int lastHeight;

    public KeyboardHeightPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new FrameLayout(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
    }

    public final void onLayoutChanged() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect visibleFrame = new Rect();
        popupView.getWindowVisibleDisplayFrame(visibleFrame);
        int keyboardHeight = screenSize.y - visibleFrame.bottom;
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight;
            for (HeightListener listener : listeners) {
                listener.onResult(keyboardHeight);
            }
        }
    }
}
