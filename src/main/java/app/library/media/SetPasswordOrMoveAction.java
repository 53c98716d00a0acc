/*
 * Entry point for making a list of media items private. If the stored step is
 * STEP_SET_NEW_PASSWORD, it opens a PinInputDialog whose completion starts the confirmation chain
 * in SetPasswordDialogCreator. Otherwise it adds the list as private files at once and resets the
 * adapter to SINGLE selection.
 */
package app.library.media;

import android.content.Context;

import app.ui.passcode.PinInputDialog;
import app.ui.SelectionMode;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPasswordOrMoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SetPasswordHolder outer;
    public final List mediaList;

    public SetPasswordOrMoveAction(SetPasswordHolder setPasswordHolder, List list) {
        super(0);
        this.outer = setPasswordHolder;
        this.mediaList = list;
    }

    @Override
    public Unit invoke() {
        Objects.requireNonNull(AppPrefs.Companion);
        // Any other step, including the STEP_ENTER_PASSWORD written by both success actions, takes
        // the direct branch without asking for a PIN.
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD) {
            Context requireContext = this.outer.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            PinInputDialog pinInputDialog = new PinInputDialog(requireContext);
            // The dialog and this action are both passed on, so later callbacks can reopen the
            // dialog and reach the media list.
            pinInputDialog.onCompleteListener = new SetPasswordDialogCreator(pinInputDialog, this);
            pinInputDialog.show();
        } else {
            LibraryFragment libraryFragment = this.outer.fragment;
            LibraryFragment.Companion companion = LibraryFragment.companion;
            // On this branch no PIN is entered; the list is added straight away.
            libraryFragment.getViewModel().addPrivateFile(this.mediaList);
            libraryFragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        }
        return Unit.INSTANCE;
    }
}
