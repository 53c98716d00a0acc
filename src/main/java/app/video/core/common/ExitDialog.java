package app.video.core.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ak41.videodownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bottom sheet asking to leave the app; "exit" runs the given action.
public final class ExitDialog extends BottomSheetDialogFragment {
    public final Function0<Unit> onExit;

    public ExitDialog(Function0<Unit> onExit) {
        this.onExit = onExit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        view.findViewById(R.id.tvExit).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            onExit.invoke();
        });
        view.findViewById(R.id.tvCancelExit).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
