/*
 * Second step of changing the private library password. It takes the new PIN typed in a
 * PinInputDialog and opens a PinCodeDialog that asks for it again, with the new PIN set as the
 * value to compare. Completion goes to PasswordChangeSuccessHandler, a mismatch goes to
 * ConfirmMismatchAction, and the forgot option returns to the input dialog through
 * NewPasswordDialogShower.
 */
package app.library.privatedata;

import android.content.Context;

import app.ui.passcode.PinCodeDialog;
import app.ui.passcode.PinInputDialog;
import com.ak41.videodownloader.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordHandler extends Lambda<Unit> implements Function1<ArrayList<Integer>, Unit> {
    public final PinInputDialog builder;
    public final NewPasswordAction parentHandler;

    public NewPasswordHandler(PinInputDialog pinInputDialog, NewPasswordAction newPasswordAction) { super(1); this.builder = pinInputDialog; this.parentHandler = newPasswordAction; }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ArrayList<Integer> input) {
        ArrayList<Integer> newPassword = input;
        PrivateLibraryFragment privateLibraryFragment = this.parentHandler.menuListener.optionsListener.fragment;
        Context context = this.parentHandler.menuListener.optionsListener.fragment.requireContext();
        PinCodeDialog pinCodeDialog = new PinCodeDialog(context);
        pinCodeDialog.setCurrentPassword(newPassword);
        String string = this.parentHandler.menuListener.optionsListener.fragment.getString(R.string.enter_confirm_new_password);
        pinCodeDialog.setTitleText(string);
        pinCodeDialog.onCompleteListener = new PasswordChangeSuccessHandler(pinCodeDialog, this, newPassword);
        pinCodeDialog.onWrongListener = new ConfirmMismatchAction(pinCodeDialog);
        pinCodeDialog.onForgotListener = new NewPasswordDialogShower(this, newPassword);
        // The dialog is first stored in the fragment's confirmPasswordDialog field, then read back
        // and shown only if that field is non-null.
        privateLibraryFragment.confirmPasswordDialog = pinCodeDialog;
        PinCodeDialog confirmPasswordDialog = this.parentHandler.menuListener.optionsListener.fragment.confirmPasswordDialog;
        if (confirmPasswordDialog != null) {
            confirmPasswordDialog.show();
        }
        return Unit.INSTANCE;
    }
}
