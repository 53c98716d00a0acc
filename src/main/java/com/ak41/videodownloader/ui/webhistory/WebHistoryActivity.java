/*
 * Hosts one web-history fragment in the base layout's frame container and lets that fragment
 * intercept the back button. The fragment comes from a lazy holder, so init and onBackPressed work
 * on the same instance, built on first access.
 */
package com.ak41.videodownloader.ui.webhistory;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.databinding.ActivityBaseBinding;
import app.ui.ChooserContract;
import app.webhistory.WebHistoryFragment;
import app.ui.activity.BaseBindingActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebHistoryActivity extends BaseBindingActivity {

    public boolean initSkipped = true;

    public final Lazy fragment = LazyKt.lazy(HistoryFragmentFactory.INSTANCE);

    @Override
    public boolean isInitSkipped() {
        return initSkipped;
    }

    @Override
    public void init() {
        WebHistoryFragment fragment = (WebHistoryFragment) this.fragment.getValue();
        // replace swaps out whatever fragment is already in the container instead of stacking a
        // second one on top.
        getSupportFragmentManager().beginTransaction()
                .replace(((ActivityBaseBinding) getMViewBinding()).frameContainer.getId(), fragment).commit();
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityBaseBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        WebHistoryFragment f = (WebHistoryFragment) fragment.getValue();
        // The fragment is consulted only when it implements ChooserContract; otherwise the default
        // back handling runs directly.
        if (!(f instanceof ChooserContract)) {
            f = null;
        }
        if (f != null) {
            // Default back handling runs only when the fragment's onBackPressed returns true; a
            // false return leaves the press with the fragment.
            if (f.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base;
    }
}
