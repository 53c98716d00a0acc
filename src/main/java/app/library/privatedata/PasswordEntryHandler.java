/*
 * Completes first-time setup of the private library password. It records the password step as
 * entering the password, saves the confirmed PIN in AppPrefs and refreshes the fragment's view
 * model.
 */
package app.library.privatedata;

import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordEntryHandler extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final PasswordSetupHandler parent;

    public PasswordEntryHandler(PasswordSetupHandler passwordSetupHandler, ArrayList password) { super(1); this.parent = passwordSetupHandler; }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<Integer> input) {
        List<Integer> password = input;
        AppPrefs instance = AppPrefs.INSTANCE;
        // Both preference writes happen before the refresh, so the refresh reads the new step and
        // the new password.
        instance.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        instance.setPrivatePassword(password);
        PrivateLibraryFragment.getViewModel(this.parent.fragment).refresh();
        return Unit.INSTANCE;
    }
}
