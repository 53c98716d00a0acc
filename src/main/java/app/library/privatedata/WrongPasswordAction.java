/*
 * Handles a wrong current password entered while changing the private library password: it shows a
 * wrong-password toast and clears the PIN field so the user can try again.
 */
package app.library.privatedata;

import app.ui.passcode.PinCodeDialog;
import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrongPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    public final PinCodeDialog dialog;

    public WrongPasswordAction(PinCodeDialog pinCodeDialog) { super(0); this.dialog = pinCodeDialog; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.dialog.showToast(R.string.wrong_password);
        this.dialog.clearInput();
        return Unit.INSTANCE;
    }
}
