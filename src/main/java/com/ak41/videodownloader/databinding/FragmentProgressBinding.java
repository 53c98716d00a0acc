package com.ak41.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for fragment_progress.xml
 */
public final class FragmentProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView ivOption;
    @NonNull
    public final RecyclerView rcvProgress;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FrameLayout adNative;

    public FragmentProgressBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView ivOption,
            @NonNull RecyclerView rcvProgress,
            @NonNull TextView tvEmpty,
            @NonNull FrameLayout adNative
    ) {
        this.rootLayout = rootLayout;
        this.ivOption = ivOption;
        this.rcvProgress = rcvProgress;
        this.tvEmpty = tvEmpty;
        this.adNative = adNative;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProgressBinding((LinearLayoutCompat) root,
                root.findViewById(R.id.ivOption), root.findViewById(R.id.rcvProgress),
                root.findViewById(R.id.tvEmpty), root.findViewById(R.id.adNative));
    }
}
