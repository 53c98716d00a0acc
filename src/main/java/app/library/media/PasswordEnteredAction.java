package app.library.media;

import app.media.ui.MediaItem;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.n_2;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class PasswordEnteredAction extends k_2 implements l_2 {
    public final EnterPasswordDialogCreator parent;

    public PasswordEnteredAction(EnterPasswordDialogCreator enterPasswordDialogCreator, ArrayList arrayList) {
        super(1);
        this.parent = enterPasswordDialogCreator;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        j_2.e(list, "password");
        Objects.requireNonNull(AppPrefs.Companion);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        appPrefs.setPrivatePassword(list);
        LibraryFragment libraryFragment = this.parent.outer.parentHolder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().addPrivateFile(l.p.n_2.b(new MediaItem[]{this.parent.outer.mediaItem}));
        return n_2.a;
    }
}
