/*
 * Inflates a layout with three tappable rows (audio, video and image) and forwards each tap to a
 * single listener set from outside. The click handlers are wired once in the constructor but read
 * the listener only at tap time. A listener set or replaced after construction therefore still
 * receives events, and taps made while no listener is set are dropped.
 */
package com.ak41.videodownloader.ui.wraplibrary.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ak41.videodownloader.R;
import app.media.util.VideoUtilsKt;

import kotlin.Unit;

public final class ViewParentLibrary extends LinearLayoutCompat {

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and click wiring
     * happen in one place.
     */
    public ViewParentLibrary(Context context) {
        this(context, null, 0);
    }

    public ViewParentLibrary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewParentLibrary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view is what lets the findViewById lookups below
        // find the three rows.
        View.inflate(context, R.layout.view_parent_library, this);

        LinearLayoutCompat lnAudio = (LinearLayoutCompat) findViewById(R.id.lnAudio);
        // Clicks are registered through setOnClickNoDoubleClick rather than a plain click
        // listener, and the lambda returns Unit because that helper takes a Kotlin function type.
        VideoUtilsKt.setOnClickNoDoubleClick(lnAudio, it -> {
            OnItemClickListener listener = getOnItemClickOpenLibrary();
            if (listener != null) {
                listener.onAudioClick();
            }
            return Unit.INSTANCE;
        });

        LinearLayoutCompat lnVideo = (LinearLayoutCompat) findViewById(R.id.lnVideo);
        VideoUtilsKt.setOnClickNoDoubleClick(lnVideo, it -> {
            OnItemClickListener listener = getOnItemClickOpenLibrary();
            if (listener != null) {
                listener.onVideoClick();
            }
            return Unit.INSTANCE;
        });

        LinearLayoutCompat lnImage = (LinearLayoutCompat) findViewById(R.id.lnImage);
        VideoUtilsKt.setOnClickNoDoubleClick(lnImage, it -> {
            OnItemClickListener listener = getOnItemClickOpenLibrary();
            if (listener != null) {
                listener.onImageClick();
            }
            return Unit.INSTANCE;
        });
    }

    public OnItemClickListener onItemClickOpenLibrary;

    public final OnItemClickListener getOnItemClickOpenLibrary() {
        return onItemClickOpenLibrary;
    }

    public final void setOnItemClickOpenLibrary(OnItemClickListener listener) {
        onItemClickOpenLibrary = listener;
    }

    /**
     * Callers implement one method per row, and each constructor handler calls only the method
     * matching the tapped row.
     */
    public interface OnItemClickListener {
        void onVideoClick();

        void onImageClick();

        void onAudioClick();
    }
}
