/*
 * Auto-complete text view that catches the back key before the input method handles it and runs an
 * optional callback.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An auto-complete text view that reports the back key through onBackPress.
 */
public final class ExtendedEditText extends AppCompatAutoCompleteTextView {
    /**
     * Null means the back key gets no extra handling.
     */
    public Function0<Unit> onBackPress = null;

    public final Function0<Unit> getOnBackPress() {
        return onBackPress;
    }

    public final void setOnBackPress(Function0<Unit> onBackPress) {
        this.onBackPress = onBackPress;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the release of back: the event is dispatched to the view itself, then
        // onBackPress runs if set, and returning false lets the input method and system still
        // handle back as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dispatchKeyEvent(event);
            Function0 callback = this.onBackPress;
            if (callback != null) {
                callback.invoke();
            }

            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context) {
        super(context);
    }
}
