package com.ak41.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for fragment_whatsapp.xml
 */
public final class FragmentWhatsappBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivOpenWhatsapp;
    @NonNull
    public final RecyclerView rcvMedia;

    public FragmentWhatsappBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivOpenWhatsapp, @NonNull RecyclerView rcvMedia) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivOpenWhatsapp = ivOpenWhatsapp;
        this.rcvMedia = rcvMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_whatsapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWhatsappBinding(root, root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivOpenWhatsapp), root.findViewById(R.id.rcvMedia));
    }
}
