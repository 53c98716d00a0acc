/*
 * Shows the private library's options popup anchored to the clicked view, and hands the chosen
 * item to PrivateLibraryMenuListener.
 */
package app.library.privatedata;

import android.view.View;
import android.widget.PopupMenu;

import com.ak41.videodownloader.R;

public final class PrivateLibraryOptionsListener implements View.OnClickListener {
    public final PrivateLibraryFragment fragment;

    public PrivateLibraryOptionsListener(PrivateLibraryFragment fragment) { this.fragment = fragment; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.fragment.getContext(), view);
        popupMenu.inflate(R.menu.menu_option_private_library);
        popupMenu.show();
        // The listener is attached after show() within the same click handler, so it is in place
        // before any item can be picked.
        popupMenu.setOnMenuItemClickListener(new PrivateLibraryMenuListener(this));
    }
}
