package app.client.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.settings.AppPrefs;
import app.settings.SortConfig;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Picks the sort field and order; OK saves the choice in AppPrefs and hands it on.
public final class SortDialog {
    public final Context context;
    public AlertDialog dialog;

    public SortDialog(Context context) {
        this.context = context;
    }

    public final void open(Function1<? super SortConfig, Unit> onSelected, SortConfig current) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_sort, null, false);
        RadioGroup field = root.findViewById(R.id.rgSortField);
        RadioGroup order = root.findViewById(R.id.rgSortOrder);
        field.check(current.getSortField() == SortConfig.SortField.NAME ? R.id.rbName : R.id.rbTime);
        order.check(current.getSortOrder() == SortConfig.SortOrder.ASC ? R.id.rbAscending : R.id.rbDescending);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.sort)
                .setView(root)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_ok, (d, which) -> {
                    SortConfig config = new SortConfig(
                            field.getCheckedRadioButtonId() == R.id.rbName ? SortConfig.SortField.NAME : SortConfig.SortField.TIME,
                            order.getCheckedRadioButtonId() == R.id.rbAscending ? SortConfig.SortOrder.ASC : SortConfig.SortOrder.DESC);
                    AppPrefs.INSTANCE.setSortConfig(config);
                    onSelected.invoke(config);
                })
                .show();
    }

    // The form with the current sort left out (mask bit 2): the saved one.
    public static void open(SortDialog dialog, Function1<? super SortConfig, Unit> onSelected, SortConfig current, int mask) {
        dialog.open(onSelected, (mask & 2) != 0 ? AppPrefs.INSTANCE.getSortConfig() : current);
    }
}
