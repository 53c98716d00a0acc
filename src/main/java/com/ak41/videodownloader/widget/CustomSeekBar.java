/*
 * Draws a horizontal seek bar as a track path, a coloured progress path over it and a round thumb
 * with an optional translucent halo, and turns horizontal touches into a progress value between 0
 * and maxProgress. onSizeChanged builds the track and places the thumb from the stored progress,
 * onTouchEvent and setProgress move thumbPosition and progress, and onDraw renders everything from
 * those fields. touchAction holds the drag state shared by the touch handler and setProgress, so
 * outside updates are ignored while a finger is down. Listeners hear the start, each change and
 * the stop of a drag.
 */
package com.ak41.videodownloader.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.di.StyleableIds;
import app.media.util.VideoUtilsKt;

/**
 * <p>
 *      Custom Seek bar from View
 */
public final class CustomSeekBar extends View {

    /**
     * Interface definition of the callback to be invoked
     * a slide event.
     */
    public interface OnSeekChangeListener {
        /**
         * Called with the new progress on touch down and on every move while dragging; setProgress
         * doesn't call it.
         */
        void onProgressChanged(CustomSeekBar seekBarCustomView, long process);

        /**
         * Called once on touch down, just before the first onProgressChanged of that drag.
         */
        void onStartTracking(CustomSeekBar seekBarCustomView, long process);

        /**
         * Called on touch up or cancel with the progress computed from the final finger position.
         */
        void onStopTracking(CustomSeekBar seekBarCustomView, long process);
    }

    /**
     * Horizontal inset in pixels at both ends and the lowest thumb position; it is 50 by code, but
     * becomes 0 when XML attributes are given without this one.
     */
    public int padding;
    /**
     * One paint is reused for the halo and the thumb, so onDraw sets colour, style and width again
     * before each circle.
     */
    public Paint thumbPaint;
    /**
     * Halo opacity as a percentage from 0 to 100, scaled to 0..255 in onDraw.
     */
    public float haloAlpha;
    public boolean haloEnabled;
    public int haloColor;
    public int thumbColor;
    /**
     * Top of the thumb's bounding square, set in onSizeChanged so the thumb sits vertically
     * centred.
     */
    public float thumbY;
    public long maxProgress;
    public float thumbSize;
    public float thumbBorderWidth;
    /**
     * Horizontal pixel position the thumb is centred on; touch handling clamps it between
     * getMinLeftThumb and getMaxLeftThumb.
     */
    public float thumbPosition;
    public long progress;
    /**
     * progressPath is rebuilt on every draw, while trackPath is rebuilt only in onSizeChanged.
     */
    public final Path progressPath;
    public final Path trackPath;

    public Paint seekProgressPaint;
    public Paint seekBgPaint;

    public abstract static class OnSeekChangeAdapter implements OnSeekChangeListener {

        @Override
        public void onStartTracking(CustomSeekBar seekBarCustomView, long progress) {

        }

        @Override
        public void onStopTracking(CustomSeekBar seekBarCustomView, long progress) {

        }

        @Override
        public void onProgressChanged(CustomSeekBar seekBarCustomView, long progress) {

        }

    }


    public OnSeekChangeListener seekChangeListener;

    public final void setOnSeekChangeListener(OnSeekChangeListener listener) {
        seekChangeListener = listener;
    }

    /**
     * touchDrag (1) and touchNone (2) are the two values touchAction takes; both are assigned at
     * the end of the constructor.
     */
    public final int touchDrag;
    public final int touchNone ;
    public int touchAction ;


    public CustomSeekBar(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Leftmost allowed thumb position, equal to padding.
     */
    private float getMinLeftThumb() {
        return padding;
    }

    /**
     * Rightmost allowed thumb position, e.g. 400 - 10 - 50 = 340 for a 400 px wide view, 20 px
     * thumb and 50 px padding; the track also ends here.
     */
    private float getMaxLeftThumb() { return (float)this.getWidth()-(thumbSize/2)-padding;}

    public final long getProgress() {
        return progress;
    }

    public final int getMTouchAction() {
        return touchAction;
    }

    public final void setMTouchAction(int touchAction) {
        this.touchAction = touchAction;
    }

    public final int getTOUCH_DRAG() {
        return touchDrag;
    }

    public final int getTOUCH_NONE() {
        return touchNone;
    }

    public final long getMaxProgress() {
        return maxProgress;
    }

    /**
     * Only stores the maximum and redraws; the thumb keeps its pixel position until the next
     * setProgress or size change.
     */
    public final void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        this.invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float var2 = this.getMinLeftThumb();
        float var3 = this.getMaxLeftThumb();
        //Draw seek bg
        canvas.save();
        canvas.drawPath(this.trackPath, this.seekBgPaint);
        canvas.restore();

        progressPath.reset();
        // The progress line starts where the track starts, half a thumb right of the padding, at
        // the vertical middle.
        progressPath.moveTo(this.padding + (float) this.thumbSize/2.0f, (float) this.getHeight()/2.0f);

        // Extends the line a third of the thumb past thumbPosition so it runs under the thumb,
        // then caps it at the track's right end.
        var thumbPosition = this.thumbPosition +  (float) this.thumbSize/3.0f;
        var thumbPosition2 = var3;

        if (thumbPosition  > thumbPosition2)
            thumbPosition =   thumbPosition2;

        progressPath.lineTo( thumbPosition , (float) this.getHeight()/2.0f);



        //Draw seek progress
        canvas.save();
        canvas.drawPath(this.progressPath, seekProgressPaint);
        canvas.restore();

        // THUMB
        var thumbX =  this.thumbPosition - this.thumbSize/2.0f;
        // thumbX is the thumb's left edge, half a thumb left of thumbPosition and clamped to the
        // min/max range; both circles are centred at thumbX plus half a thumb.
        thumbX =  Math.max(thumbX, var2);
        thumbX =  Math.min(thumbX, var3);

        //Cái vòng tròn nhạt màu rồi đến thứ to
        if (this.haloEnabled) {
            // The halo shares the thumb's centre (thumbY plus half the size is the view's middle)
            // with a radius one border width larger, and is drawn first so the thumb covers all of
            // it but that ring.
            var radius = this.thumbSize / 2.0F + this.thumbY;
            var margin = this.thumbSize / 2.0F + this.thumbBorderWidth;
            var thumbPaint = this.thumbPaint;
            thumbPaint.setColor(this.haloColor);
            thumbPaint.setStyle(Paint.Style.FILL);
            thumbPaint.setAntiAlias(true);
            thumbPaint.setStrokeWidth(this.thumbBorderWidth);
            // haloAlpha 50 gives 50 / 100 * 255 = 127.5, truncated to alpha 127.
            thumbPaint.setAlpha((int) (this.haloAlpha / (float) 100 * (float) 255));
            canvas.drawCircle(thumbX + this.thumbSize / 2.0F, radius, margin, thumbPaint);
        }

        //Thumb control
        float var11 = this.thumbSize / 2.0F + this.thumbY;
        float var13 = this.thumbSize / 2.0F;
        Paint var1 = this.thumbPaint;
        // setColor also replaces the alpha the halo set, so the thumb draws at thumbColor's own
        // opacity.
        var1.setColor(this.thumbColor);
        var1.setStyle(Paint.Style.FILL);
        var1.setAntiAlias(true);
        var1.setStrokeWidth(0.0F);

        //Draw Trhumb
        canvas.drawCircle(thumbX + this.thumbSize / 2.0F, var11, var13, var1);
    }




    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-derives the thumb from progress for the new width, e.g. 25 of 100 with min 50 and max
        // 340 gives 50 + 0.25 * 290 = 122.5.
        float progressRate = (float) this.progress / this.maxProgress;
        this.thumbPosition = this.getMinLeftThumb() + progressRate * (this.getMaxLeftThumb() - this.getMinLeftThumb());
        // Centres the thumb vertically: top = (h - thumbSize) / 2.
        this.thumbY = ((float) h - this.thumbSize) / 2.0F;
        // Because the track is only rebuilt here, later setSizeThumb calls or padding changes
        // don't move its ends until the size changes again.
        trackPath.reset();
        trackPath.moveTo(this.padding + (float) this.thumbSize/2.0f, (float) h/2.0f);

        float thumbPosition =  this.getWidth() - (float) this.padding - (float) this.thumbSize/2.0f;

        trackPath .lineTo(thumbPosition, (float) this.getHeight()/2.0f);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        float eventPosition = event.getX();
        var maxLeftThumbX = this.getMaxLeftThumb();
        var minLeftThumbX = this.getMinLeftThumb();
        var thumbMoveRange = this.getMaxLeftThumb() - this.thumbSize;

        // Progress fraction from finger x is (x - thumbSize / 1.3) / (maxLeft - thumbSize), held
        // to 0..1; with maxLeft 340 and a 20 px thumb, x = 176 gives (176 - 15.4) / 320 ≈ 0.50, so
        // 50 of 100.
        var eventProgress = Math.max(0.0F, Math.max(0.0F, event.getX() - this.thumbSize / 1.3F) / thumbMoveRange);
        eventProgress = Math.min(1.0F, eventProgress);
        // Every action returns true so the view keeps receiving the rest of the gesture; actions
        // other than these four are consumed with no effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves count only after a down has set the drag state.
                if (this.touchAction == this.touchDrag) {
                    this.progress = (long) ((float) this.maxProgress * eventProgress);

                    // The thumb follows the finger, clamped to the allowed range; progress comes
                    // from the fraction above, not from this position.
                    thumbPosition = eventPosition > maxLeftThumbX
                            ? maxLeftThumbX
                            : eventPosition;
                    thumbPosition =  thumbPosition < minLeftThumbX
                            ?  minLeftThumbX
                            : thumbPosition;
                    if (this.seekChangeListener != null) {
                        this
                        .seekChangeListener
                        .onProgressChanged(this, this.progress);
                    }

                    invalidate();
                }
                break;

            // A down starts a drag and jumps the thumb to the finger, then reports onStartTracking
            // followed by onProgressChanged with the same value.
            case MotionEvent.ACTION_DOWN:
                this.touchAction = this.touchDrag;
                thumbPosition = eventPosition > maxLeftThumbX
                        ? maxLeftThumbX
                        : eventPosition;
                thumbPosition =  thumbPosition < minLeftThumbX
                        ?  minLeftThumbX
                        : thumbPosition;

                invalidate();


                this.progress = (long) ((float) this.maxProgress * eventProgress);


                if (this.seekChangeListener != null) {
                    this
                            .seekChangeListener
                            .onStartTracking(this, this.progress);
                }

                if (this.seekChangeListener != null) {
                    this
                            .seekChangeListener
                            .onProgressChanged(this, this.progress);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up and cancel recompute progress from the last x but leave thumbPosition
                // unchanged and don't redraw; clearing touchAction lets setProgress move the thumb
                // again.
                this.progress = (long) ((float) this.maxProgress * eventProgress);

                if (this.seekChangeListener != null) {
                    this
                            .seekChangeListener
                            .onStopTracking(this, this.progress);
                }

                this.touchAction = this.touchNone;
        }
        return true;
    }


    public final void setProgress(long process) {
        // Ignored while touchAction is touchDrag, so outside updates can't move the thumb during a
        // drag.
        if (this.touchAction == this.touchNone) {
            long process2 = process;
            // Values above maxProgress are clamped to it.
            if (process > this.maxProgress)
                process2 = this.maxProgress;
            this.progress = process2;
            // Maps progress linearly onto the thumb range with the same formula as onSizeChanged,
            // which is why the constructor reapplies it once the view has its laid-out width.
            thumbPosition =   (float) this.progress / (float) this.maxProgress * (this.getMaxLeftThumb() - this.getMinLeftThumb()) + this.getMinLeftThumb();
            this.invalidate();
        }

    }

    /**
     * Gives the track and progress lines one shared stroke width.
     */
    public final void setSizeRangeProgress(int sizeRangeProgress) {
        this.seekProgressPaint.setStrokeWidth((float) sizeRangeProgress);
        seekBgPaint.setStrokeWidth((float) sizeRangeProgress);
        this.invalidate();
    }

    /**
     * Only redraws; thumbY and the track ends keep their values from the last size change.
     */
    public final void setSizeThumb(float sizeThumb) {
        this.thumbSize = sizeThumb;
        this.invalidate();
    }

    public final void setSeekProgressColor(int color) {
        this.seekProgressPaint.setColor(color);
        this.invalidate();
    }

    public final void setSeekBGColor(int color) {
        this.seekBgPaint.setColor(color);
        this.invalidate();
    }


    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Code defaults; with XML attributes most of these become fallbacks, but padding then
        // falls back to 0 and both stroke widths to 10 px.
        thumbSize = VideoUtilsKt.dpToPx(context, 20.0f);
        thumbBorderWidth = VideoUtilsKt.dpToPx(context, 1.0f);
        haloEnabled = true;
        haloColor = Color.parseColor("#f991c1");
        thumbColor = Color.WHITE;
        Paint thumbPaint1 = new Paint();
        thumbPaint1.setColor(Color.YELLOW);
        thumbPaint1.setStrokeWidth(20f);
        thumbPaint1.setStyle(Paint.Style.STROKE);
        thumbPaint = thumbPaint1;
        haloAlpha = 50.0F;
        trackPath = new Path();
        progressPath = new Path();
        maxProgress = 100L;
        padding = 50;

        seekBgPaint = new Paint();
        seekBgPaint.setColor(Color.GRAY);
        seekBgPaint.setStrokeWidth(20f);
        seekBgPaint.setStyle(Paint.Style.STROKE);

        seekProgressPaint = new Paint();
        seekProgressPaint.setColor(Color.YELLOW);
        seekProgressPaint.setStrokeWidth(20f);
        seekProgressPaint.setStyle(Paint.Style.STROKE);

        // Attributes are read by index into StyleableIds.customSeekBarAttrs, so these indices must
        // follow that array's order.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.customSeekBarAttrs,
                    defStyleAttr,
                    0
            );
            int sizeSeekBg = array.getColor(2, Color.GRAY);
            this.seekBgPaint.setColor(sizeSeekBg);

            int sizeRangeProgress = array.getColor(3, Color.RED);
            this.seekProgressPaint.setColor(sizeRangeProgress);

            this.thumbSize = array.getDimension(9, this.thumbSize);
            this.thumbBorderWidth = array.getDimension(8, this.thumbBorderWidth);
            this.haloEnabled = array.getBoolean(4, this.haloEnabled);
            this.haloColor = array.getColor(0, this.haloColor);
            this.thumbColor = array.getColor(1, this.thumbColor);

            // Index 10 sets the progress line's stroke width and index 11 the track's, each
            // defaulting to 10 px.
            sizeSeekBg = array.getDimensionPixelSize(10, 10);
            this.padding = array.getDimensionPixelSize(6, 0);
            sizeRangeProgress = array.getDimensionPixelSize(11, 10);
            seekBgPaint.setStrokeWidth(sizeRangeProgress);
            this.seekProgressPaint.setStrokeWidth(sizeSeekBg);



            this.maxProgress = (long) array.getInt(5, 100);
            this.progress = (long) array.getInt(7, 0);
            // A start value above the maximum resets to 0 instead of being clamped.
            if (this.progress > this.maxProgress) {
                this.progress = (long) 0;
            }

            array.recycle();
            // On every global layout the stored progress is reapplied through setProgress so the
            // thumb uses the real width; this listener is only added when attributes were given.
            this
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            CustomSeekBar.this.setProgress(CustomSeekBar.this.progress);
                        }
                    }
            );
        }

        // touchAction starts as touchNone, so setProgress takes effect before any touch.
        this.touchDrag = 1;
        this.touchNone = 2;
        this.touchAction = this.touchNone;

    }
}
