/*
 * Completion callback for the detail screen's PIN dialog: it requires the entered password to be
 * non-null and returns Unit with no further action. One shared INSTANCE serves every fragment.
 */
package app.media.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PasswordCallback INSTANCE = new PasswordCallback();

    public PasswordCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return Unit.INSTANCE;
    }
}
