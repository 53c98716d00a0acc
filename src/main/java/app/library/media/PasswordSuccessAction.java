package app.library.media;

import app.ui.SelectionMode;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.n_2;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class PasswordSuccessAction extends k_2 implements l_2 {
    public final SetPasswordDialogCreator parent;

    public PasswordSuccessAction(SetPasswordDialogCreator setPasswordDialogCreator, ArrayList arrayList) {
        super(1);
        this.parent = setPasswordDialogCreator;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        j_2.e(list, "password");
        Objects.requireNonNull(AppPrefs.Companion);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        appPrefs.setPrivatePassword(list);
        LibraryFragment libraryFragment = this.parent.outer.outer.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().addPrivateFile(this.parent.outer.mediaList);
        this.parent.outer.outer.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return n_2.a;
    }
}
