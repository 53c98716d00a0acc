/*
 * Bundles the views of a browser home layout so code can reach them without repeated lookups: an
 * ExtendedEditText input with clear, voice and menu image buttons, a RecyclerView list, a custom
 * scroll view, a favorites view, a bottom panel and a native ad view next to a card. Every field
 * is final and is set once by the constructor from views the caller has already found. getRoot
 * returns the outer ConstraintLayout, which is the view to attach to a window or parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdMax;
import com.ak41.videodownloader.widget.CustomFavoriteView;
import com.ak41.videodownloader.widget.ExtendedEditText;
import com.ak41.videodownloader.widget.ScrollViewCustom;

public final class BrowserHomeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final CardView adCard;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView voiceButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NativeAdMax nativeAd;
    @NonNull
    public final LinearLayoutCompat bottomPanel;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final CustomFavoriteView favoriteView;
    @NonNull
    public final ScrollViewCustom scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ExtendedEditText searchInput;

    /**
     * Arguments are matched by position only, and several share a type: three AppCompatImageView
     * buttons and two ConstraintLayouts. Passing clearButton, voiceButton and menuButton in
     * another order would still compile but would bind the wrong views.
     */
    public BrowserHomeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull NativeAdMax nativeAd,
            @NonNull CardView adCard,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ExtendedEditText searchInput,
            @NonNull LinearLayoutCompat extraLayout,
            @NonNull AppCompatImageView clearButton,
            @NonNull AppCompatImageView voiceButton,
            @NonNull AppCompatImageView menuButton,
            @NonNull LinearLayoutCompat bottomPanel,
            @NonNull RecyclerView itemList,
            @NonNull ScrollViewCustom scrollView,
            @NonNull TextView extraText,
            @NonNull AppCompatTextView extraLabel,
            @NonNull AppCompatTextView secondExtraLabel,
            @NonNull View divider,
            @NonNull CustomFavoriteView favoriteView
    ) {
        this.rootLayout = rootLayout;
        this.nativeAd = nativeAd;
        this.adCard = adCard;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.menuButton = menuButton;
        this.bottomPanel = bottomPanel;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.divider = divider;
        this.favoriteView = favoriteView;
    }

    /**
     * The outer rootLayout is returned, not contentLayout, even though both are ConstraintLayouts;
     * code that adds or removes the screen must use this one.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
