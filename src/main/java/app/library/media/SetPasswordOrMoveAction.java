package app.library.media;

import android.content.Context;

import app.ui.passcode.PinInputDialog;
import app.ui.SelectionMode;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.List;
import java.util.Objects;

import l.n_2;
import l.u.b.a;
import l.u.c.j_2;
import l.u.c.k_2;

public final class SetPasswordOrMoveAction extends k_2 implements a {
    public final SetPasswordHolder outer;
    public final List mediaList;

    public SetPasswordOrMoveAction(SetPasswordHolder setPasswordHolder, List list) {
        super(0);
        this.outer = setPasswordHolder;
        this.mediaList = list;
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(AppPrefs.Companion);
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD) {
            Context requireContext = this.outer.fragment.requireContext();
            j_2.d(requireContext, "requireContext()");
            PinInputDialog pinInputDialog = new PinInputDialog(requireContext);
            pinInputDialog.onCompleteListener = new SetPasswordDialogCreator(pinInputDialog, this);
            pinInputDialog.show();
        } else {
            LibraryFragment libraryFragment = this.outer.fragment;
            LibraryFragment.Companion companion = LibraryFragment.companion;
            libraryFragment.getViewModel().addPrivateFile(this.mediaList);
            libraryFragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        }
        return n_2.a;
    }
}
