/*
 * First step of setting a private library password. It takes the PIN typed in a PinInputDialog and
 * opens a PinCodeDialog that expects the same digits. Completion goes to PasswordEntryHandler,
 * which saves the PIN, a mismatch goes to PasswordMismatchAction, and the forgot option reopens
 * the input dialog through PasswordDialogShower.
 */
package app.library.privatedata;

import android.content.Context;

import app.ui.passcode.PinCodeDialog;
import app.ui.passcode.PinInputDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordSetupHandler extends Lambda<Unit> implements Function1<ArrayList<Integer>, Unit> {
    public final PinInputDialog inputDialog;
    public final PrivateLibraryFragment fragment;

    public PasswordSetupHandler(PinInputDialog pinInputDialog, PrivateLibraryFragment privateLibraryFragment) { super(1); this.inputDialog = pinInputDialog; this.fragment = privateLibraryFragment; }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ArrayList<Integer> input) {
        ArrayList<Integer> password = input;
        PrivateLibraryFragment privateLibraryFragment = this.fragment;
        Context context = privateLibraryFragment.requireContext();
        PinCodeDialog pinCodeDialog = new PinCodeDialog(context);
        pinCodeDialog.setCurrentPassword(password);
        pinCodeDialog.onForgotListener = new PasswordDialogShower(this, password);
        pinCodeDialog.onCompleteListener = new PasswordEntryHandler(this, password);
        pinCodeDialog.onWrongListener = new PasswordMismatchAction(pinCodeDialog);
        // Unlike the change-password flow, this dialog is not stored on the fragment; it is only
        // shown.
        pinCodeDialog.show();
        return Unit.INSTANCE;
    }
}
