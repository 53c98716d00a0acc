/*
 * Finishes a password change once the confirmation step completes. It saves the confirmed digits
 * as the private password in AppPrefs and shows a short success toast using the dialog's context.
 */
package app.library.privatedata;

import app.settings.AppPrefs;
import app.ui.passcode.PinCodeDialog;
import app.ui.ToastDuration;
import app.ui.ToastHelper;
import com.ak41.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeSuccessHandler extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final PinCodeDialog dialog;
    public final NewPasswordHandler handler;

    public PasswordChangeSuccessHandler(PinCodeDialog pinCodeDialog, NewPasswordHandler newPasswordHandler, ArrayList newPassword) { super(1); this.dialog = pinCodeDialog; this.handler = newPasswordHandler; }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<Integer> input) {
        List<Integer> confirmPassword = input;
        AppPrefs.INSTANCE.setPrivatePassword(confirmPassword);
        // Nothing here closes the dialog or refreshes the library; only the stored password and
        // the toast are affected.
        PinCodeDialog pinCodeDialog = this.dialog;
        String string = this.handler.parentHandler.menuListener.optionsListener.fragment.getString(R.string.password_change_successfully);
        ToastHelper.Companion.show(pinCodeDialog.getContext(), string, ToastDuration.SHORT);
        return Unit.INSTANCE;
    }
}
