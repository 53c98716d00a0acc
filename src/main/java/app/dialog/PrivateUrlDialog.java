package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.ak41.videodownloader.R;

import kotlin.jvm.functions.Function0;

// Says the post is private and offers to sign in; the callback starts the sign-in.
public final class PrivateUrlDialog {
    private final Context context;
    private Function0<?> callback;
    private AlertDialog dialog;

    public PrivateUrlDialog(Context context) {
        this.context = context;
    }

    public Function0<?> getCallback() {
        return callback;
    }

    public void setCallback(Function0<?> callback) {
        this.callback = callback;
    }

    public void displayDialog() {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.private_url_message)
                .setPositiveButton(R.string.private_url_log_in, (d, which) -> {
                    if (callback != null) {
                        callback.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
