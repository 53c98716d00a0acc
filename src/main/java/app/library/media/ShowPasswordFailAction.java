package app.library.media;

import java.util.ArrayList;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class ShowPasswordFailAction extends k_2 implements a {
    public final SetPasswordDialogCreator parent;

    public ShowPasswordFailAction(SetPasswordDialogCreator setPasswordDialogCreator, ArrayList arrayList) {
        super(0);
        this.parent = setPasswordDialogCreator;
    }

    @Override
    public Object invoke() {
        this.parent.dialogBuilder.show();
        this.parent.dialogBuilder.clearInput();
        return n_2.a;
    }
}
