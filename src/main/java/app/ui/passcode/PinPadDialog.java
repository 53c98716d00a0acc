package app.ui.passcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ToastDuration;
import app.ui.ToastHelper;
import app.ui.binding.PasswordDialogBinding;

import com.ak41.videodownloader.R;

import java.util.ArrayList;

// The 4-digit keypad both PIN dialogs share: a filled dot per digit entered, delete takes the last one back.
public abstract class PinPadDialog extends AppCompatDialog {
    public static final int PIN_LENGTH = 4;
    public final PasswordDialogBinding binding;
    public final ArrayList<Integer> input = new ArrayList<>();

    public PinPadDialog(Context context) {
        super(context);
        setCancelable(false);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PasswordDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.rootView);
        binding.tvTitle.setText(R.string.enter_password);
        TextView[] numbers = {binding.tvNumber0, binding.tvNumber1, binding.tvNumber2, binding.tvNumber3, binding.tvNumber4,
                binding.tvNumber5, binding.tvNumber6, binding.tvNumber7, binding.tvNumber8, binding.tvNumber9};
        for (int i = 0; i < numbers.length; i++) {
            final int digit = i;
            numbers[i].setOnClickListener(view -> onDigit(digit));
        }
        binding.tvDelete.setOnClickListener(view -> {
            if (!input.isEmpty()) {
                input.remove(input.size() - 1);
                showInput();
            }
        });
        binding.ivBack.setOnClickListener(view -> onBack());
    }

    private void onDigit(int digit) {
        if (input.size() >= PIN_LENGTH) {
            return;
        }
        input.add(digit);
        showInput();
        if (input.size() == PIN_LENGTH) {
            onInputComplete(new ArrayList<>(input));
        }
    }

    private void showInput() {
        AppCompatImageView[] dots = {binding.ivPassword1, binding.ivPassword2, binding.ivPassword3, binding.ivPassword4};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setSelected(i < input.size());
        }
    }

    public final void clearInput() {
        input.clear();
        showInput();
    }

    public final void showToast(int res) {
        ToastHelper.Companion.show(getContext(), getContext().getString(res), ToastDuration.SHORT);
    }

    public void onBack() {
        dismiss();
    }

    // The back key goes where the dialog's own back arrow goes.
    @Override
    public void onBackPressed() {
        onBack();
    }

    public abstract void onInputComplete(ArrayList<Integer> digits);
}
