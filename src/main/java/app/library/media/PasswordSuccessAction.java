/*
 * Runs when the confirmation PIN dialog accepts a new password for a batch of selected items. It
 * stores the password in AppPrefs and sets the step to STEP_ENTER_PASSWORD. It then adds the outer
 * action's media list as private files and puts the adapter back into SINGLE selection mode.
 */
package app.library.media;

import app.ui.SelectionMode;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordSuccessAction extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final SetPasswordDialogCreator parent;

    public PasswordSuccessAction(SetPasswordDialogCreator setPasswordDialogCreator, ArrayList arrayList) {
        super(1);
        this.parent = setPasswordDialogCreator;
    }

    @Override
    public Unit invoke(List<Integer> obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "password");
        Objects.requireNonNull(AppPrefs.Companion);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        appPrefs.setPrivatePassword(list);
        // The fragment is reached through SetPasswordDialogCreator, then SetPasswordOrMoveAction,
        // then its holder.
        LibraryFragment libraryFragment = this.parent.outer.outer.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        libraryFragment.getViewModel().addPrivateFile(this.parent.outer.mediaList);
        // Selection mode is reset after the add, the same as the direct path in
        // SetPasswordOrMoveAction when no new password is needed.
        this.parent.outer.outer.fragment.getAdapter().setSelectionMode(SelectionMode.SINGLE);
        return Unit.INSTANCE;
    }
}
