/*
 * Runs when the PIN dialog reports a wrong entry. It shows the wrong-password toast through the
 * dialog and clears the typed digits, so the user can retry in the same dialog.
 */
package app.media.detail;

import com.ak41.videodownloader.R;

import app.ui.passcode.PinCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrongPasswordCallback extends Lambda<Unit> implements Function0<Unit> {
    public final PinCodeDialog dialog;

    public WrongPasswordCallback(PinCodeDialog pinCodeDialog) {
        super(0);
        this.dialog = pinCodeDialog;
    }

    @Override
    public Unit invoke() {
        this.dialog.showToast(R.string.wrong_password);
        this.dialog.clearInput();
        return Unit.INSTANCE;
    }
}
