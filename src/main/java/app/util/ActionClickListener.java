/*
 * Adapts a Kotlin function into a ClickThrottleListener and passes the clicked view to that
 * function on each click the base class lets through.
 */
package app.util;

import android.view.View;

import app.download.notify.ClickThrottleListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener extends ClickThrottleListener {
    public final Function1 clickAction;

    @Override
    public void onThrottledClick(View view) {
        // A null view throws here before the action runs.
        Intrinsics.checkNotNullParameter(view, "view");
        this.clickAction.invoke(view);
    }

    public ActionClickListener(Function1 clickAction) {
        super(false, 0L, 3, null);
        this.clickAction = clickAction;
    }
}
