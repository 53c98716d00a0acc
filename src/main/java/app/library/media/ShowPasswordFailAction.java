/*
 * Forgot-password callback for the batch confirmation dialog. It brings back the first
 * PinInputDialog held by SetPasswordDialogCreator with empty input.
 */
package app.library.media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPasswordFailAction extends Lambda<Unit> implements Function0<Unit> {
    public final SetPasswordDialogCreator parent;

    public ShowPasswordFailAction(SetPasswordDialogCreator setPasswordDialogCreator, ArrayList arrayList) {
        super(0);
        this.parent = setPasswordDialogCreator;
    }

    @Override
    public Unit invoke() {
        this.parent.dialogBuilder.show();
        // The input is cleared after the dialog is shown, so the old entry is not kept.
        this.parent.dialogBuilder.clearInput();
        return Unit.INSTANCE;
    }
}
