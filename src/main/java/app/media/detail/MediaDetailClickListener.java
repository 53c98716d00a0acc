/*
 * Handles clicks on the detail screen's header buttons, with the behaviour picked by an action
 * code fixed at construction. Code 0 opens an options popup anchored to the clicked view, and its
 * item choices go to MediaMenuItemClickListener; code 1 closes the hosting activity.
 */
package app.media.detail;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ak41.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDetailClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object but cast to MediaDetailFragment in both handled branches, so any other type
     * fails with a ClassCastException on click.
     */
    public final Object fragment;

    public MediaDetailClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                Activity activity = ((MediaDetailFragment) this.fragment).getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                // Any action code other than 0 or 1 throws here.
                throw null;
            }
        } else {
            MediaDetailFragment mediaDetailFragment = (MediaDetailFragment) this.fragment;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Gravity.START aligns the popup to the start edge of the clicked view.
            PopupMenu popupMenu = new PopupMenu(mediaDetailFragment.requireContext(), view, Gravity.START);
            popupMenu.inflate(R.menu.menu_option_in_play_media);
            popupMenu.setOnMenuItemClickListener(new MediaMenuItemClickListener(mediaDetailFragment));
            popupMenu.show();
        }
    }
}
