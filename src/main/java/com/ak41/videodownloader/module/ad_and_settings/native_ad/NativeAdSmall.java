package com.ak41.videodownloader.module.ad_and_settings.native_ad;

import android.content.Context;
import android.util.AttributeSet;

import com.ak41.videodownloader.R;

public final class NativeAdSmall extends NativeAdMax {

    public NativeAdSmall(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.native_ad_small);
    }
}
