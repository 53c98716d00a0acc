/*
 * Batch counterpart of EnterPasswordDialogCreator: after the first PIN entry, it opens a
 * PinCodeDialog seeded with that password for confirmation. On completion, PasswordSuccessAction
 * saves the password and makes the selected list private. A mismatch goes to
 * PasswordMismatchDialogAction, and the forgot action reopens the first PinInputDialog through
 * ShowPasswordFailAction.
 */
package app.library.media;

import android.content.Context;

import app.ui.passcode.PinCodeDialog;
import app.ui.passcode.PinInputDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPasswordDialogCreator extends Lambda<Unit> implements Function1<ArrayList<Integer>, Unit> {
    public final PinInputDialog dialogBuilder;
    public final SetPasswordOrMoveAction outer;

    public SetPasswordDialogCreator(PinInputDialog pinInputDialog, SetPasswordOrMoveAction setPasswordOrMoveAction) {
        super(1);
        this.dialogBuilder = pinInputDialog;
        this.outer = setPasswordOrMoveAction;
    }

    @Override
    public Unit invoke(ArrayList<Integer> obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "password");
        // The context is taken from the library fragment two levels out; requireContext throws
        // IllegalStateException when the fragment is detached.
        Context requireContext = this.outer.outer.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        PinCodeDialog pinCodeDialog = new PinCodeDialog(requireContext);
        pinCodeDialog.setCurrentPassword(arrayList);
        pinCodeDialog.onForgotListener = new ShowPasswordFailAction(this, arrayList);
        pinCodeDialog.onCompleteListener = new PasswordSuccessAction(this, arrayList);
        pinCodeDialog.onWrongListener = new PasswordMismatchDialogAction(pinCodeDialog);
        pinCodeDialog.show();
        return Unit.INSTANCE;
    }
}
