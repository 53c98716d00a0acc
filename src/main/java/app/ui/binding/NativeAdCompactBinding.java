/*
 * Holds the views of a compact native ad layout whose root is a Google Mobile Ads NativeAdView:
 * headline, body, advertiser and call-to-action text, a rounded icon image, a rating bar and a
 * second NativeAdView. Code that fills in an ad can reach each asset view directly through these
 * fields, and getRoot returns the outer NativeAdView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NativeAdCompactBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final NativeAdView secondaryAdView;
    @NonNull
    public final AppCompatTextView advertiserText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView callToActionText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final AppCompatTextView headlineText;

    /**
     * rootView and secondaryAdView are both NativeAdView, and the text assets are all
     * AppCompatTextView, so arguments are matched only by position. rootView comes first and
     * secondaryAdView comes last.
     */
    public NativeAdCompactBinding(
            @NonNull NativeAdView rootView,
            @NonNull AppCompatTextView extraText,
            @NonNull AppCompatTextView advertiserText,
            @NonNull RoundedImageView iconImage,
            @NonNull AppCompatTextView bodyText,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull AppCompatTextView callToActionText,
            @NonNull AppCompatTextView headlineText,
            @NonNull NativeAdView secondaryAdView
    ) {
        this.rootView = rootView;
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.ratingBar = ratingBar;
        this.callToActionText = callToActionText;
        this.advertiserText = advertiserText;
        this.secondaryAdView = secondaryAdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
