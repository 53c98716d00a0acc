/*
 * Mismatch callback for the batch PIN confirmation dialog. It shows the password_dont_match toast
 * on that same PinCodeDialog and clears its input so the user can type again.
 */
package app.library.media;

import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordMismatchDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinCodeDialog errorDialog;

    public PasswordMismatchDialogAction(PinCodeDialog pinCodeDialog) {
        super(0);
        this.errorDialog = pinCodeDialog;
    }

    @Override
    public Unit invoke() {
        this.errorDialog.showToast(R.string.password_dont_match);
        // Clearing comes after the toast, so the dialog stays open with empty input.
        this.errorDialog.clearInput();
        return Unit.INSTANCE;
    }
}
