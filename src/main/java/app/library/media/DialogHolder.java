package app.library.media;

import app.media.ui.MediaItem;
import app.settings.AppPrefs;
import app.settings.PasswordStep;
import app.ui.passcode.PinInputDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Moves one item to the private library, setting the PIN first when none is set.
public final class DialogHolder extends Lambda<Unit> implements Function0<Unit> {
    public final LibraryActions parentHolder;
    public final MediaItem mediaItem;

    public DialogHolder(LibraryActions parentHolder, MediaItem mediaItem) {
        super(0);
        this.parentHolder = parentHolder;
        this.mediaItem = mediaItem;
    }

    @Override
    public Unit invoke() {
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD) {
            PinInputDialog pinInputDialog = new PinInputDialog(parentHolder.fragment.requireContext());
            pinInputDialog.onCompleteListener = new EnterPasswordDialogCreator(pinInputDialog, this);
            pinInputDialog.show();
        } else {
            parentHolder.fragment.getViewModel().addPrivateFile(CollectionsKt.arrayListOf(mediaItem));
        }
        return Unit.INSTANCE;
    }
}
