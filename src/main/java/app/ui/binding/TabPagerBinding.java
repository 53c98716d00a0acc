/*
 * Binds the screen inflated from fragment_instagram: five buttons, a link input field, four image
 * icons, an indicator text, two containers and a ViewPager2 for images. inflate builds the view
 * tree, optionally adds it to a parent, and passes each view it finds by id to the constructor in
 * order. The fields carry generic names, and the getter methods map each layout id back to its
 * field so calling code can read the views under their layout names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ak41.videodownloader.R;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayoutCompat tabBar;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * The five Buttons and the four icons are told apart only by position, and inflate depends on
     * this order: btCheckURL, btClear, btDownload, btDownloadAll and btPaste fill firstButton
     * through fifthButton.
     */
    public TabPagerBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull Button thirdButton,
            @NonNull Button fourthButton,
            @NonNull Button fifthButton,
            @NonNull FrameLayout contentContainer,
            @NonNull LinearLayoutCompat tabBar,
            @NonNull AppCompatEditText inputField,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull AppCompatImageView fourthIcon,
            @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.titleText = titleText;
        this.tabBar = tabBar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    // The views under the ids of fragment_instagram.xml, as InstagramFragment reads them.
    @NonNull
    public Button getBtCheckURL() {
        return firstButton;
    }

    @NonNull
    public Button getBtClear() {
        return secondButton;
    }

    @NonNull
    public Button getBtDownload() {
        return thirdButton;
    }

    @NonNull
    public Button getBtDownloadAll() {
        return fourthButton;
    }

    @NonNull
    public Button getBtPaste() {
        return fifthButton;
    }

    @NonNull
    public FrameLayout getContainerData() {
        return contentContainer;
    }

    @NonNull
    public LinearLayoutCompat getContainerDownload() {
        // containerDownload is the eighth argument in inflate, counting the root, and the
        // constructor stores it as tabBar.
        return tabBar;
    }

    @NonNull
    public AppCompatEditText getEdtInstagramLink() {
        return inputField;
    }

    /**
     * ivBack, ivNext, ivOpenInstagram and ivPrevious fill firstIcon through fourthIcon in that
     * order, so getIvPrevious returns fourthIcon.
     */
    @NonNull
    public AppCompatImageView getIvBack() {
        return firstIcon;
    }

    @NonNull
    public AppCompatImageView getIvNext() {
        return secondIcon;
    }

    @NonNull
    public AppCompatImageView getIvOpenInstagram() {
        return thirdIcon;
    }

    @NonNull
    public AppCompatImageView getIvPrevious() {
        return fourthIcon;
    }

    @NonNull
    public TextView getTvIndicator() {
        // tvIndicator is the fourteenth argument in inflate, which the constructor stores as
        // titleText.
        return titleText;
    }

    @NonNull
    public ViewPager2 getViewpagerImage() {
        return viewPager;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so the call returns the fragment_instagram
        // root itself, which is cast to LinearLayoutCompat below. When attachToParent is true the
        // method adds the view by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_instagram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById result goes straight into the constructor in parameter order. The
        // lookups take their types from the parameters, so an id placed in the wrong slot compiles
        // and either binds a different widget or fails with a ClassCastException when the view
        // types differ.
        return new TabPagerBinding((LinearLayoutCompat) root,
                root.findViewById(R.id.btCheckURL),
                root.findViewById(R.id.btClear),
                root.findViewById(R.id.btDownload),
                root.findViewById(R.id.btDownloadAll),
                root.findViewById(R.id.btPaste),
                root.findViewById(R.id.containerData),
                root.findViewById(R.id.containerDownload),
                root.findViewById(R.id.edtInstagramLink),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivNext),
                root.findViewById(R.id.ivOpenInstagram),
                root.findViewById(R.id.ivPrevious),
                root.findViewById(R.id.tvIndicator),
                root.findViewById(R.id.viewpagerImage));
    }
}
