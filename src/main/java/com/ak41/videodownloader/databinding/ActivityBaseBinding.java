package com.ak41.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for activity_base.xml
 */
public final class ActivityBaseBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final FrameLayout frameContainer;

    private ActivityBaseBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_base, null, false);
        return new ActivityBaseBinding((FrameLayout) root, root.findViewById(R.id.frameContainer));
    }
}
