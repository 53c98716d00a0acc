/*
 * Forgot-password callback for the single-item confirmation dialog. It shows the first
 * PinInputDialog again and clears its input so a password can be chosen anew.
 */
package app.library.media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPasswordDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final EnterPasswordDialogCreator dialog;

    public ShowPasswordDialogAction(EnterPasswordDialogCreator enterPasswordDialogCreator, ArrayList arrayList) {
        super(0);
        this.dialog = enterPasswordDialogCreator;
    }

    @Override
    public Unit invoke() {
        this.dialog.dialogBuilder.show();
        // Clearing after show removes the earlier entry from the reopened dialog.
        this.dialog.dialogBuilder.clearInput();
        return Unit.INSTANCE;
    }
}
