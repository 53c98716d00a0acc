/*
 * Turns clicks on the WebView back and next buttons into EventBus events. HomeActivity attaches
 * the shared goBackListener, index 0, which posts GoBackEvent, and goNextListener, index 1, which
 * posts GoForwardEvent.
 */
package com.ak41.videodownloader.ui.home;

import android.view.View;

import app.video.core.data.event.GoBackEvent;
import app.video.core.data.event.GoForwardEvent;

import org.greenrobot.eventbus.EventBus;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener goBackListener = new NavClickListener(0);
    public static final NavClickListener goNextListener = new NavClickListener(1);
    public final int index;

    /**
     * Any index other than 0 or 1 throws NullPointerException when clicked.
     */
    public NavClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            EventBus.getDefault().post(new GoBackEvent());
        } else if (i == 1) {
            EventBus.getDefault().post(new GoForwardEvent());
        } else {
            throw null;
        }
    }
}
