/*
 * Runs when the confirmation PIN dialog accepts the password for a single item. It saves the
 * password in AppPrefs and sets the stored step to STEP_ENTER_PASSWORD. It then asks the library
 * view model to add the one media item from the outer DialogHolder as a private file.
 */
package app.library.media;

import app.media.ui.MediaItem;
import app.settings.AppPrefs;
import app.settings.PasswordStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordEnteredAction extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final EnterPasswordDialogCreator parent;

    public PasswordEnteredAction(EnterPasswordDialogCreator enterPasswordDialogCreator, ArrayList arrayList) {
        super(1);
        this.parent = enterPasswordDialogCreator;
    }

    @Override
    public Unit invoke(List<Integer> obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "password");
        Objects.requireNonNull(AppPrefs.Companion);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Once the step is no longer STEP_SET_NEW_PASSWORD, SetPasswordOrMoveAction skips the PIN
        // dialogs and adds files directly.
        appPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        appPrefs.setPrivatePassword(list);
        LibraryFragment libraryFragment = this.parent.outer.parentHolder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        // addPrivateFile takes a list, so the single item is wrapped in a new one-element list.
        libraryFragment.getViewModel().addPrivateFile(CollectionsKt.arrayListOf(new MediaItem[]{this.parent.outer.mediaItem}));
        return Unit.INSTANCE;
    }
}
