/*
 * View binding for a layout with a ConstraintLayout root, a title TextView and a NativeAdMax ad
 * view; getRoot returns the root so the layout can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdMax;

public final class NativeAdBinding2 implements ViewBinding {
    @NonNull public final NativeAdMax adView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final TextView titleView;

    /**
     * The constructor takes root, title and ad view in that order, which differs from the order
     * the fields are declared, so arguments must follow this signature.
     */
    public NativeAdBinding2(@NonNull ConstraintLayout root, @NonNull TextView titleView,
                            @NonNull NativeAdMax adView) {
        this.root = root;
        this.titleView = titleView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
