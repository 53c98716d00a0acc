package app.util;

import android.view.View;

import app.download.notify.ClickThrottleListener;

import l.u.b.l_2;
import l.u.c.j_2;

public final class ActionClickListener extends ClickThrottleListener {
    public final l_2 clickAction;

    @Override
    public void onThrottledClick(View view) {
        j_2.e(view, "view");
        this.clickAction.invoke(view);
    }

    public ActionClickListener(l_2 clickAction) {
        super(false, 0L, 3, null);
        this.clickAction = clickAction;
    }
}
