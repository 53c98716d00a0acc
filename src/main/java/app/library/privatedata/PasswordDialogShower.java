/*
 * Runs when the forgot option is used on the first-time password confirmation dialog. It shows the
 * original PIN input dialog again and clears it, so a new PIN can be chosen.
 */
package app.library.privatedata;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordDialogShower extends Lambda<Unit> implements Function0<Unit> {
    public final PasswordSetupHandler parent;

    public PasswordDialogShower(PasswordSetupHandler passwordSetupHandler, ArrayList password) { super(0); this.parent = passwordSetupHandler; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.parent.inputDialog.show();
        this.parent.inputDialog.clearInput();
        return Unit.INSTANCE;
    }
}
