package app.library.media;

import android.content.Context;

import app.ui.passcode.PinCodeDialog;
import app.ui.passcode.PinInputDialog;

import java.util.ArrayList;

import l.n_2;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class SetPasswordDialogCreator extends k_2 implements l_2 {
    public final PinInputDialog dialogBuilder;
    public final SetPasswordOrMoveAction outer;

    public SetPasswordDialogCreator(PinInputDialog pinInputDialog, SetPasswordOrMoveAction setPasswordOrMoveAction) {
        super(1);
        this.dialogBuilder = pinInputDialog;
        this.outer = setPasswordOrMoveAction;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        j_2.e(arrayList, "password");
        Context requireContext = this.outer.outer.fragment.requireContext();
        j_2.d(requireContext, "requireContext()");
        PinCodeDialog pinCodeDialog = new PinCodeDialog(requireContext);
        pinCodeDialog.setCurrentPassword(arrayList);
        pinCodeDialog.onForgotListener = new ShowPasswordFailAction(this, arrayList);
        pinCodeDialog.onCompleteListener = new PasswordSuccessAction(this, arrayList);
        pinCodeDialog.onWrongListener = new PasswordMismatchDialogAction(pinCodeDialog);
        pinCodeDialog.show();
        return n_2.a;
    }
}
