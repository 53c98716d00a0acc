package app.ui.passcode;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Takes a new 4-digit PIN and hands it on once all four digits are in.
public final class PinInputDialog extends PinPadDialog {
    public Function1<? super ArrayList<Integer>, Unit> onCompleteListener;

    public PinInputDialog(Context context) {
        super(context);
    }

    @Override
    public void onInputComplete(ArrayList<Integer> digits) {
        dismiss();
        if (onCompleteListener != null) {
            onCompleteListener.invoke(digits);
        }
    }
}
