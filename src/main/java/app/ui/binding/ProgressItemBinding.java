/*
 * Holds the views of a list row with a progress bar: three image icons, a title and a subtitle
 * text, and a ProgressBar inside a LinearLayoutCompat root. The constructor stores each view in a
 * final field, and getRoot returns the root layout so the row can be attached to a list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The three icons come as leftIcon, rightIcon, then centerIcon. They share a type, so only
     * their position tells them apart, and swapping them compiles but binds the wrong images.
     */
    public ProgressItemBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull AppCompatImageView centerIcon,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.centerIcon = centerIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
