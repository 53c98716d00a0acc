package app.library.media;

import java.util.ArrayList;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class ShowPasswordDialogAction extends k_2 implements a {
    public final EnterPasswordDialogCreator dialog;

    public ShowPasswordDialogAction(EnterPasswordDialogCreator enterPasswordDialogCreator, ArrayList arrayList) {
        super(0);
        this.dialog = enterPasswordDialogCreator;
    }

    @Override
    public Object invoke() {
        this.dialog.dialogBuilder.show();
        this.dialog.dialogBuilder.clearInput();
        return n_2.a;
    }
}
