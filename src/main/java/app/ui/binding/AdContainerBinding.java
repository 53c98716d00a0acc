/*
 * View binding that holds a FrameLayout root and a second FrameLayout field used as the ad
 * container; getRoot returns the root for attaching or setting content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdContainerBinding implements ViewBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout root;

    public AdContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
