/*
 * Keeps references to the views of a list item built on a RelativeLayout: a checkbox, four image
 * icons and an icon container, and title, detail and subtitle text. The constructor stores each
 * view once, and getRoot returns the RelativeLayout so the item can be placed in a list or parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final TextView subtitleText;
    /**
     * The constructor assigns ivMore the same object as endIcon, so a listener or image set
     * through either field acts on one and the same view.
     */
    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Four arguments share the AppCompatImageView type and are matched only by position, so
     * centerIcon, endIcon, leftIcon and rightIcon must be passed in exactly this order.
     */
    public CheckableItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull FrameLayout iconContainer,
            @NonNull AppCompatImageView centerIcon,
            @NonNull AppCompatImageView endIcon,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull LinearLayoutCompat extraLayout,
            @NonNull TextView titleText,
            @NonNull TextView detailText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.centerIcon = centerIcon;
        this.endIcon = endIcon;
        this.detailText = detailText;
        this.iconContainer = iconContainer;
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.ivMore = endIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
