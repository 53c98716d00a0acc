package app.helper;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the user that storage access was refused and runs the given action (opening the app settings) on confirm.
 */
public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public final void dispatch(Function0<Unit> action) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.storage_permission_required)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> action.invoke())
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }
}
