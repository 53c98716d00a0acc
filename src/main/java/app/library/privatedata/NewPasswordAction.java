package app.library.privatedata;

import app.ui.passcode.PinInputDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The current PIN was right: asks for the new one.
public final class NewPasswordAction extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final PrivateLibraryMenuListener menuListener;

    public NewPasswordAction(PrivateLibraryMenuListener menuListener) {
        super(1);
        this.menuListener = menuListener;
    }

    @Override
    public Unit invoke(List<Integer> currentPassword) {
        PinInputDialog pinInputDialog = new PinInputDialog(menuListener.optionsListener.fragment.requireContext());
        pinInputDialog.onCompleteListener = new NewPasswordHandler(pinInputDialog, this);
        pinInputDialog.show();
        return Unit.INSTANCE;
    }
}
