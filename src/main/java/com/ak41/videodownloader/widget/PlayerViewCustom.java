package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import c.g.b.b.h2.k_2;

import l.n_2;
import l.u.b.a;
import l.u.b.l_2;

public final class PlayerViewCustom extends k_2 {
    public GestureDetector gestureDetector;
    public a<n_2> onClick;
    public a< n_2 > onDoubleClick;
    public l_2< ? super MotionEvent, n_2 > touchListener;

    public final a<n_2> getOnClick() {
        return onClick;
    }

    public final void setOnClick(a<n_2> onClick) {
        this.onClick = onClick;
    }

    public final a<n_2> getOnDoubleClick() {
        return onDoubleClick;
    }

    public final void setOnDoubleClick(a<n_2> onDoubleClick) {
        this.onDoubleClick = onDoubleClick;
    }

    public final l_2< MotionEvent, n_2 > getTouchListener() {
        return (l_2< MotionEvent, n_2 >) touchListener;
    }

    public final void setTouchListener(l_2< ? super MotionEvent, n_2 > touchListener) {
        this.touchListener = touchListener;
    }


    @Override
    @Deprecated
    public View[] getAdOverlayViews() {
        return new View[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        l_2 listener = touchListener;
        if (listener != null) {
            n_2 result = (n_2)listener.invoke(event);
        }
        return true;
    }

    public PlayerViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        gestureDetector = new GestureDetector(
                context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        a clickCallback = PlayerViewCustom.this.getOnClick();
                        if (clickCallback != null) {
                            n_2 result = (n_2)clickCallback.invoke();
                        }
                            return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        a doubleClickCallback = PlayerViewCustom.this.getOnDoubleClick();
                        if (doubleClickCallback != null) {
                            n_2 result = (n_2)doubleClickCallback.invoke();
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
