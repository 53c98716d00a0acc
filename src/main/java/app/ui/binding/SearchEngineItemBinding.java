/*
 * Inflates a search engine list item and holds its FrameLayout root and its checkbox. inflate
 * builds the view tree, optionally adds it to a parent, and checks that the checkbox exists before
 * wrapping both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for adapter_search_engine_item.xml
 */
public final class SearchEngineItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox radioButton;

    public SearchEngineItemBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatCheckBox radioButton
    ) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchEngineItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but with attachToRoot false lets the parent supply layout
        // parameters while still returning the inflated root itself, which the FrameLayout cast
        // below needs. When attachToParent is true, parent must not be null, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.adapter_search_engine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int radioId = R.id.radioEngine;
        AppCompatCheckBox radioButton = root.findViewById(radioId);
        // A missing checkbox throws a NullPointerException that names the resource id, so a layout
        // change shows up here rather than at a later use.
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(radioId));
        }

        return new SearchEngineItemBinding((FrameLayout) root, radioButton);
    }
}
