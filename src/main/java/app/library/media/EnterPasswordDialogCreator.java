/*
 * Runs after the PIN input dialog returns a first password and opens a PinCodeDialog seeded with
 * that password for confirmation. A completed entry goes to PasswordEnteredAction and a mismatch
 * goes to PasswordMismatchHandler. The forgot action goes to ShowPasswordDialogAction, which
 * brings the first dialog back.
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

public final class EnterPasswordDialogCreator extends Lambda<Unit> implements Function1<ArrayList<Integer>, Unit> {
    public final PinInputDialog dialogBuilder;
    public final DialogHolder outer;

    public EnterPasswordDialogCreator(PinInputDialog pinInputDialog, DialogHolder dialogHolder) {
        super(1);
        this.dialogBuilder = pinInputDialog;
        this.outer = dialogHolder;
    }

    @Override
    public Unit invoke(ArrayList<Integer> obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "password");
        // The context comes from the library fragment held by the outer DialogHolder;
        // requireContext throws when the fragment is not attached.
        Context requireContext = this.outer.parentHolder.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        PinCodeDialog pinCodeDialog = new PinCodeDialog(requireContext);
        // The first entry is stored in the confirmation dialog before any listener is assigned or
        // the dialog is shown.
        pinCodeDialog.setCurrentPassword(arrayList);
        pinCodeDialog.onForgotListener = new ShowPasswordDialogAction(this, arrayList);
        pinCodeDialog.onCompleteListener = new PasswordEnteredAction(this, arrayList);
        pinCodeDialog.onWrongListener = new PasswordMismatchHandler(pinCodeDialog);
        pinCodeDialog.show();
        return Unit.INSTANCE;
    }
}
