package app.video.downloader.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.CustomSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A progress bar with a cancel button; cancel dismisses and tells onCancelListener.
public final class ProgressDialog {
    public final Binding binding;
    public final AlertDialog dialog;
    public Function0<Unit> onCancelListener;

    public ProgressDialog(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_progress_convert, null, false);
        binding = new Binding(root);
        dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            if (onCancelListener != null) {
                onCancelListener.invoke();
            }
        });
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final boolean isShowing() {
        return dialog.isShowing();
    }

    public static final class Binding {
        public final View rootView;
        public final CustomSeekBar progressBar;
        public final TextView tvCancel;

        Binding(View rootView) {
            this.rootView = rootView;
            this.progressBar = rootView.findViewById(R.id.progressBar);
            this.tvCancel = rootView.findViewById(R.id.tvCancel);
        }
    }
}
