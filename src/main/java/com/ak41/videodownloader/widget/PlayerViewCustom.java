/*
 * Player view that feeds every touch to a gesture detector and then to an optional raw touch
 * callback, always consuming the event. The detector, built in the constructor, turns a confirmed
 * single tap into onClick and a double tap into onDoubleClick, so a double tap doesn't also fire
 * onClick. All three callbacks are optional and skipped when null.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerViewCustom extends PlayerView {
    public GestureDetector gestureDetector;
    public Function0<Unit> onClick;
    public Function0< Unit > onDoubleClick;
    public Function1< ? super MotionEvent, Unit > touchListener;

    public final Function0<Unit> getOnClick() {
        return onClick;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final Function0<Unit> getOnDoubleClick() {
        return onDoubleClick;
    }

    public final void setOnDoubleClick(Function0<Unit> onDoubleClick) {
        this.onDoubleClick = onDoubleClick;
    }

    /**
     * Casts the stored wildcard-typed function to the narrower type callers expect.
     */
    public final Function1< MotionEvent, Unit > getTouchListener() {
        return (Function1< MotionEvent, Unit >) touchListener;
    }

    public final void setTouchListener(Function1< ? super MotionEvent, Unit > touchListener) {
        this.touchListener = touchListener;
    }


    @Deprecated
    public View[] getAdOverlayViews() {
        return new View[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event before the raw listener; returning true keeps the rest of
        // the gesture coming to this view.
        gestureDetector.onTouchEvent(event);
        Function1 listener = touchListener;
        if (listener != null) {
            listener.invoke(event);
        }
        return true;
    }

    public PlayerViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Callbacks are read through the getters at tap time, so handlers set after construction
        // are used.
        gestureDetector = new GestureDetector(
                context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        Function0 clickCallback = PlayerViewCustom.this.getOnClick();
                        if (clickCallback != null) {
                            clickCallback.invoke();
                        }
                            return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        Function0 doubleClickCallback = PlayerViewCustom.this.getOnDoubleClick();
                        if (doubleClickCallback != null) {
                            doubleClickCallback.invoke();
                        }
                        return true;
                    }
                });
    }

    public PlayerViewCustom(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public PlayerViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
