package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import l.n_2;
import l.u.b.a;

/**
 * An auto-complete text view that reports the back key through onBackPress.
 */
public final class ExtendedEditText extends AppCompatAutoCompleteTextView {
    public a<n_2> onBackPress = null;

    public final a<n_2> getOnBackPress() {
        return onBackPress;
    }

    public final void setOnBackPress(a<n_2> onBackPress) {
        this.onBackPress = onBackPress;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == 4 && event.getAction() == 1) {
            this.dispatchKeyEvent(event);
            a callback = this.onBackPress;
            if (callback != null) {
                n_2 result = (n_2)callback.invoke();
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
