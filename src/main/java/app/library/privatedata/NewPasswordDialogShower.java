/*
 * Runs when the forgot option is used on the new-password confirmation dialog. It shows the
 * new-password input dialog again and clears its entry, so a different PIN can be typed.
 */
package app.library.privatedata;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordDialogShower extends Lambda<Unit> implements Function0<Unit> {
    public final NewPasswordHandler handler;

    public NewPasswordDialogShower(NewPasswordHandler newPasswordHandler, ArrayList newPassword) { super(0); this.handler = newPasswordHandler; }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.handler.builder.show();
        this.handler.builder.clearInput();
        return Unit.INSTANCE;
    }
}
