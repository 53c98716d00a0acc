package com.ak41.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for view_favorites.xml
 */
public final class ViewFavoritesBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView iv1;
    @NonNull
    public final AppCompatImageView iv2;
    @NonNull
    public final AppCompatImageView iv3;
    @NonNull
    public final AppCompatImageView iv4;
    @NonNull
    public final AppCompatImageView iv5;
    @NonNull
    public final AppCompatImageView iv6;
    @NonNull
    public final AppCompatImageView iv7;
    @NonNull
    public final AppCompatImageView iv8;

    public ViewFavoritesBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView iv1,
            @NonNull AppCompatImageView iv2,
            @NonNull AppCompatImageView iv3,
            @NonNull AppCompatImageView iv4,
            @NonNull AppCompatImageView iv5,
            @NonNull AppCompatImageView iv6,
            @NonNull AppCompatImageView iv7,
            @NonNull AppCompatImageView iv8
    ) {
        this.rootLayout = rootLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewFavoritesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.view_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewFavoritesBinding((LinearLayoutCompat) root,
                requireView(root, R.id.iv1), requireView(root, R.id.iv2),
                requireView(root, R.id.iv3), requireView(root, R.id.iv4),
                requireView(root, R.id.iv5), requireView(root, R.id.iv6),
                requireView(root, R.id.iv7), requireView(root, R.id.iv8));
    }

    private static AppCompatImageView requireView(View root, int id) {
        AppCompatImageView view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return view;
    }
}
