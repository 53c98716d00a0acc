package app.ui.dialog.download;

import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OneVideoViewModelCreator extends Lambda implements Function2<n.c.c.l.a, n.c.c.i.a, DialogOneVideoViewModel> {
    public static final OneVideoViewModelCreator instance = new OneVideoViewModelCreator();

    public OneVideoViewModelCreator() {
        super(2);
    }

    @Override
    public final DialogOneVideoViewModel invoke(n.c.c.l.a scope, n.c.c.i.a parametersHolder) {
        return new DialogOneVideoViewModel();
    }
}
