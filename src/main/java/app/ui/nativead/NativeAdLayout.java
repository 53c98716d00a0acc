/*
 * Base view that shows a Google Mobile Ads NativeAd in views supplied by subclasses. setNativeAd
 * reads the icon, rating and text assets and fills and shows the matching view when an asset is
 * present, hiding it otherwise. It then registers the views with the NativeAdView and hands the ad
 * over.
 */
package app.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract AppCompatTextView getCallActionButtonView();

    public abstract NativeAdView getAdView();

    public abstract ImageView getIconView();

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatRatingBar getRatingBarView();

    /**
     * Defaults to no media view. A subclass overrides this when its layout has one, and
     * setNativeAd then registers it with the ad view.
     */
    public MediaView getMediaView() {
        return null;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        NativeAd.Image icon = nativeAd.getIcon();
        Double rating = nativeAd.getStarRating();
        String title = nativeAd.getHeadline();
        String callToAction = nativeAd.getCallToAction();
        String price = nativeAd.getPrice();
        String body = nativeAd.getBody();
        if (icon != null) {
            this.getIconView().setImageDrawable(icon.getDrawable());
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a missing asset takes no space
            // in the layout.
            this.getIconView().setVisibility(0);
        } else {
            this.getIconView().setVisibility(8);
        }
        // The rating bar is shown only when a rating is present and above zero. For example, 4.5
        // is set as 4.5f, while null or 0.0 hides the bar.
        if (rating != null && rating > 0.0F) {
            this.getRatingBarView().setRating((float) rating.doubleValue());
            this.getRatingBarView().setVisibility(0);
        } else {
            this.getRatingBarView().setVisibility(8);
        }
        if (body != null) {
            this.getSubTitleView().setText(body);
            this.getSubTitleView().setVisibility(0);
        } else {
            this.getSubTitleView().setVisibility(8);
        }
        if (title != null) {
            this.getTitleView().setText(title);
            this.getTitleView().setVisibility(0);
        } else {
            this.getTitleView().setVisibility(8);
        }
        if (callToAction != null) {
            this.getCallActionButtonView().setText(callToAction);
            this.getCallActionButtonView().setVisibility(0);
        } else {
            this.getCallActionButtonView().setVisibility(8);
        }
        if (price != null) {
            this.getPriceView().setText(price);
            this.getPriceView().setVisibility(0);
        } else {
            this.getPriceView().setVisibility(8);
        }
        // getMediaView is called twice here, once to test and once to register, so an override
        // must return the same view each time.
        if (this.getMediaView() != null) {
            this.getAdView().setMediaView(this.getMediaView());
        }
        // The call-to-action, title and body views are registered even when they were hidden
        // above.
        this.getAdView().setCallToActionView(this.getCallActionButtonView());
        this.getAdView().setHeadlineView(this.getTitleView());
        this.getAdView().setBodyView(this.getSubTitleView());
        // The ad is handed over last, after its asset views are registered on the ad view.
        this.getAdView().setNativeAd(nativeAd);
    }
}
