/*
 * A blank view whose measured height equals the system status bar height, so it reserves that
 * space in a layout. The height is read from the platform dimension when window insets are applied
 * and used at the next measure pass.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public final class BaseStatusBar extends View {

    public BaseStatusBar(Context context) {
        this(context, null);
    }

    public BaseStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requesting a fullscreen layout lets content, including this view, extend under the
        // status bar.
        setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public int statusBarHeight;

    public final int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform dimension was not found, and the height then falls
        // back to 0.
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int version = Build.VERSION.SDK_INT;
        statusBarHeight = getStatusBarHeight();
        // From API 30 the whole insets object is reported consumed; earlier versions consume only
        // the system window insets.
        if (version >= Build.VERSION_CODES.R) {
            return WindowInsets.CONSUMED;
        }
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec size, while height ignores the spec and uses the stored
        // value, which stays 0 until insets have been applied.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
    }
}
