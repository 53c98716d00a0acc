package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for dialog_ssl_warning.xml
 */
public final class DialogSslWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final CheckBox cbRemember;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvCancel;

    private DialogSslWarningBinding(@NonNull View root) {
        this.rootLayout = (LinearLayout) root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvContent = root.findViewById(R.id.tvContent);
        this.cbRemember = root.findViewById(R.id.cbRemember);
        this.tvOk = root.findViewById(R.id.tvOk);
        this.tvCancel = root.findViewById(R.id.tvCancel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSslWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogSslWarningBinding(inflater.inflate(R.layout.dialog_ssl_warning, null, false));
    }
}
