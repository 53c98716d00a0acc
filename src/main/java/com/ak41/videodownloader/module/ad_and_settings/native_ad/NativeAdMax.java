package com.ak41.videodownloader.module.ad_and_settings.native_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.nativead.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.ak41.videodownloader.R;

public class NativeAdMax extends NativeAdLayout {

    public NativeAdMax(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.native_ad_max);
    }

    // NativeAdSmall inflates its own layout: the same view ids, without the media view.
    protected NativeAdMax(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layout, this, true);
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        return findViewById(R.id.adCallToAction);
    }

    @Override
    public NativeAdView getAdView() {
        return findViewById(R.id.adView);
    }

    @Override
    public ImageView getIconView() {
        return findViewById(R.id.adIcon);
    }

    @Override
    public AppCompatTextView getTitleView() {
        return findViewById(R.id.adHeadline);
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        return findViewById(R.id.adBody);
    }

    @Override
    public AppCompatTextView getPriceView() {
        return findViewById(R.id.adPrice);
    }

    @Override
    public AppCompatRatingBar getRatingBarView() {
        return findViewById(R.id.adRating);
    }

    @Override
    public MediaView getMediaView() {
        return findViewById(R.id.adMedia);
    }
}
