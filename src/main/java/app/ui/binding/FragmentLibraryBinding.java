/*
 * Gives typed access to the views of a library screen whose root is a LinearLayoutCompat: a frame
 * container, a title and a subtitle, six image icons and a RecyclerView list. Callers build it
 * from views already found in the inflated layout. The constructor copies each reference into a
 * final field, and getRoot returns the LinearLayoutCompat for attaching the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLibraryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView fifthIcon;
    @NonNull
    public final AppCompatImageView sixthIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;

    /**
     * Only their position in this list tells the six icons apart, firstIcon through sixthIcon. A
     * caller that reorders its arguments would silently bind the wrong images, and the same holds
     * for titleText and subtitleText, which are both TextViews.
     */
    public FragmentLibraryBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull ConstraintLayout extraLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull AppCompatImageView fourthIcon,
            @NonNull AppCompatImageView fifthIcon,
            @NonNull AppCompatImageView sixthIcon,
            @NonNull RecyclerView itemList,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
