package com.ak41.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for view_controller_webview.xml
 */
public final class ViewControllerWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    public ViewControllerWebviewBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView ivIcon,
            @NonNull TextView tvTitle
    ) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewControllerWebviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.view_controller_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.ivIcon;
        AppCompatImageView ivIcon = root.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tvTitle;
            TextView tvTitle = root.findViewById(id);
            if (tvTitle != null) {
                return new ViewControllerWebviewBinding((LinearLayoutCompat) root, ivIcon, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
