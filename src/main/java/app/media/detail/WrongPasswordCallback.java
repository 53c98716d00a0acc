package app.media.detail;

import com.ak41.videodownloader.R;

import app.ui.passcode.PinCodeDialog;

import l.n_2;
import l.u.c.k_2;

public final class WrongPasswordCallback extends k_2 implements l.u.b.a {
    public final PinCodeDialog dialog;

    public WrongPasswordCallback(PinCodeDialog pinCodeDialog) {
        super(0);
        this.dialog = pinCodeDialog;
    }

    @Override
    public Object invoke() {
        this.dialog.showToast(R.string.wrong_password);
        this.dialog.clearInput();
        return n_2.a;
    }
}
