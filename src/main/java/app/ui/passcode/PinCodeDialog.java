package app.ui.passcode;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Checks a 4-digit PIN against the current one: a match dismisses and completes, a mismatch reports wrong,
// back dismisses and reports forgot.
public final class PinCodeDialog extends PinPadDialog {
    public List<Integer> currentPassword = new ArrayList<>();
    public Function1<? super List<Integer>, Unit> onCompleteListener;
    public Function0<Unit> onWrongListener;
    public Function0<Unit> onForgotListener;
    // The same callbacks under the names the media detail screen sets.
    public Function1<? super List<Integer>, Unit> onCompleteCallback;
    public Function0<Unit> onWrongCallback;
    public Function0<Unit> onForgotClickCallback;

    public PinCodeDialog(Context context) {
        super(context);
    }

    public final void setCurrentPassword(List<Integer> password) {
        this.currentPassword = password;
    }

    public final void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void onInputComplete(ArrayList<Integer> digits) {
        if (digits.equals(currentPassword)) {
            dismiss();
            Function1<? super List<Integer>, Unit> onComplete = onCompleteListener != null ? onCompleteListener : onCompleteCallback;
            if (onComplete != null) {
                onComplete.invoke(digits);
            }
        } else {
            Function0<Unit> onWrong = onWrongListener != null ? onWrongListener : onWrongCallback;
            if (onWrong != null) {
                onWrong.invoke();
            } else {
                clearInput();
            }
        }
    }

    @Override
    public void onBack() {
        dismiss();
        Function0<Unit> onForgot = onForgotListener != null ? onForgotListener : onForgotClickCallback;
        if (onForgot != null) {
            onForgot.invoke();
        }
    }
}
