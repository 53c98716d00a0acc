/*
 * Holds a row with two image icons and title, subtitle and detail text under a LinearLayoutCompat
 * root; the constructor stores these six views and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * rootLayout and extraLayout share a type, as do the two icons and the three TextViews, so the
     * arguments bind by position: title first, then subtitle, then detail.
     */
    public TextTripleBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull LinearLayoutCompat extraLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText
    ) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
