/*
 * Handles choices from the private library's options popup. Sort opens a SortDialog whose result
 * goes to SortConfigSetter. Change password opens a PinCodeDialog primed with the stored password
 * digits, so the current PIN must be entered first. A mismatch triggers WrongPasswordAction, and
 * completion triggers NewPasswordAction, which starts the new-PIN steps.
 */
package app.library.privatedata;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.settings.AppPrefs;
import app.client.core.dialog.SortDialog;
import app.ui.passcode.PinCodeDialog;
import com.ak41.videodownloader.R;

public final class PrivateLibraryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PrivateLibraryOptionsListener optionsListener;

    public PrivateLibraryMenuListener(PrivateLibraryOptionsListener optionsListener) { this.optionsListener = optionsListener; }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.itemChangePassword) {
            if (itemId == R.id.itemSort) {
                Context context = this.optionsListener.fragment.requireContext();
                SortDialog sortDialog = new SortDialog(context);
                SortDialog.open(sortDialog, new SortConfigSetter(this), null, 2);
            }
        } else {
            PrivateLibraryFragment privateLibraryFragment = this.optionsListener.fragment;
            Context context = this.optionsListener.fragment.requireContext();
            PinCodeDialog pinCodeDialog = new PinCodeDialog(context);
            pinCodeDialog.setCurrentPassword(AppPrefs.INSTANCE.getPrivatePassword().digits);
            String string = this.optionsListener.fragment.getString(R.string.enter_current_password);
            pinCodeDialog.setTitleText(string);
            pinCodeDialog.onWrongListener = new WrongPasswordAction(pinCodeDialog);
            pinCodeDialog.onCompleteListener = new NewPasswordAction(this);
            // The dialog is kept in the fragment's alertDialog field and shown from that field, so
            // the fragment holds a reference to the dialog it shows.
            privateLibraryFragment.alertDialog = pinCodeDialog;
            PinCodeDialog alertDialog = this.optionsListener.fragment.alertDialog;
            if (alertDialog != null) {
                alertDialog.show();
            }
        }
        // Returns true for every item, including ids it does not handle, so each click is reported
        // as consumed.
        return true;
    }
}
