/*
 * A compound control that inflates an icon-and-title layout into itself and can set both from XML
 * attributes. setEnableView switches the container and both children together so their enabled
 * states never diverge.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.di.StyleableIds;
import com.ak41.videodownloader.databinding.ViewControllerWebviewBinding;

public final class BottomControllerWebView extends LinearLayoutCompat {
    public final ViewControllerWebviewBinding mViewBinding;

    public BottomControllerWebView(Context context) {
        this(context, null, 0);
    }

    public BottomControllerWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomControllerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToParent true adds the inflated views as children of this
        // layout, so no separate addView call is needed.
        mViewBinding = ViewControllerWebviewBinding.inflate(inflater, this, true);
        if (attrs != null) {
            // Index 0 of the styleable array is read as the icon drawable and index 1 as the title
            // text, so the order of bottomControllerWebViewAttrs must match these indexes.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.bottomControllerWebViewAttrs, defStyleAttr, 0);

            Drawable imageDrawable = a.getDrawable(0);
            // An attribute left out in XML yields null, which keeps the icon or text already
            // defined in the inflated layout.
            if (imageDrawable != null) {
                mViewBinding.ivIcon.setImageDrawable(imageDrawable);
            }

            String textDrawable = a.getString(1);
            if (textDrawable != null) {
                mViewBinding.tvTitle.setText(textDrawable);
            }

            // recycle returns the TypedArray to the framework for reuse, so it must not be read
            // after this call.
            a.recycle();
        }
    }

    public final ViewControllerWebviewBinding getMViewBinding() {
        return mViewBinding;
    }

    public final void setEnableView(boolean enable) {
        setEnabled(enable);
        mViewBinding.ivIcon.setEnabled(enable);
        mViewBinding.tvTitle.setEnabled(enable);
    }
}
