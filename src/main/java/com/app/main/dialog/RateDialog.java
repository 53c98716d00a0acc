package com.app.main.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.RateDialogClickListener;

// The rate prompt, a full-screen view that the home screen adds over its content.
public final class RateDialog extends ConstraintLayout {
    public Function0<Unit> onClickRateUs;
    public Function0<Unit> onClickNoThank;
    public Function0<Unit> onClickLater;

    public RateDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_rate_dialog, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.tvRateUs).setOnClickListener(new RateDialogClickListener(0, this));
        findViewById(R.id.tvNoThanks).setOnClickListener(new RateDialogClickListener(1, this));
        findViewById(R.id.tvLater).setOnClickListener(new RateDialogClickListener(2, this));
    }

    public RateDialog(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final View findCachedViewById(int id) {
        return findViewById(id);
    }

    public final Function0<Unit> getOnClickRateUs() {
        return onClickRateUs;
    }

    public final void setOnClickRateUs(Function0<Unit> action) {
        onClickRateUs = action;
    }

    public final Function0<Unit> getOnClickNoThank() {
        return onClickNoThank;
    }

    public final void setOnClickNoThank(Function0<Unit> action) {
        onClickNoThank = action;
    }

    public final Function0<Unit> getOnClickLater() {
        return onClickLater;
    }

    public final void setOnClickLater(Function0<Unit> action) {
        onClickLater = action;
    }
}
