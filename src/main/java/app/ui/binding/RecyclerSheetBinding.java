/*
 * Holds the views of a sheet with an icon, a RecyclerView list and a cancel text view under a
 * ConstraintLayout root; the constructor stores these and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSheetBinding implements ViewBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * cancelButton, okButton and titleText are all TextViews, so the caller must pass them in this
     * exact order for cancelButton to receive the right view.
     */
    public RecyclerSheetBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull RecyclerView itemList,
            @NonNull TextView cancelButton,
            @NonNull TextView okButton,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
