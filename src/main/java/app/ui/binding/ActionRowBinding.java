/*
 * Holds direct references to the views of a row: a LinearLayoutCompat root, three image icons and
 * two text views. The constructor only stores the views it is given, and getRoot hands back the
 * root layout so ViewBinding callers can attach or show the whole row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;

    /**
     * Primary text comes before secondary text in the argument list, although the fields are
     * declared the other way round, so callers must pass them in this order.
     */
    public ActionRowBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
