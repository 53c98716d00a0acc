/*
 * Nested scroll view whose touch scrolling can be switched off with setEnableScrolling.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewCustom extends NestedScrollView {
    /**
     * Starts true, so the view scrolls normally until disabled.
     */
    public boolean enableScrolling = true;

    public final void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, this and onInterceptTouchEvent both return false, so the view neither
        // scrolls from touches nor takes them from its children.
        return enableScrolling ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableScrolling ? super.onInterceptTouchEvent(ev) : false;
    }

    public ScrollViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollViewCustom(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
