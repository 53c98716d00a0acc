package app.library.media;

import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class PasswordMismatchHandler extends k_2 implements a {
    public final PinCodeDialog errorDialog;

    public PasswordMismatchHandler(PinCodeDialog pinCodeDialog) {
        super(0);
        this.errorDialog = pinCodeDialog;
    }

    @Override
    public Object invoke() {
        this.errorDialog.showToast(R.string.password_dont_match);
        this.errorDialog.clearInput();
        return n_2.a;
    }
}
