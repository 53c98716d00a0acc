/*
 * Image view whose height is set from its width times a ratio read from XML, square by default.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.di.StyleableIds;

/**
 * Square Image
 */
public final class SquareImageView extends AppCompatImageView {

    public final float ratioWidthHeight = 1.0f;
    /**
     * Height-to-width factor; setRatio doesn't request a layout, so a new value applies at the
     * next measure pass.
     */
    public float ratio;

    public final float getRATIO_WIDTH_HEIGHT() {
        return ratioWidthHeight;
    }

    public final float getRatio() {
        return ratio;
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact height of ratio times the offered width, truncated, e.g. 300 px wide at
        // ratio 0.5 gives 150 px.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        (int)(ratio * (float)MeasureSpec.getSize(widthMeasureSpec)),
                        MeasureSpec.EXACTLY));
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ratio = 1.0f;
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.squareImageViewAttrs, 0, 0);
        // Index 0 of StyleableIds.squareImageViewAttrs, falling back to 1.0 when unset.
        ratio = array.getFloat(0, 1.0f);
        array.recycle();
    }

    public SquareImageView(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
