package app.download.notify;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Runs onThrottledClick for a click unless the previous one (of this listener, or of any
// listener when global) came less than intervalMillis before it.
public abstract class ClickThrottleListener implements View.OnClickListener {
    private static long lastGlobalClick;
    private final boolean global;
    private final long intervalMillis;
    private long lastClick;

    public ClickThrottleListener(boolean global, long intervalMillis) {
        this.global = global;
        this.intervalMillis = intervalMillis;
    }

    public ClickThrottleListener(boolean global, long intervalMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : global, (mask & 2) != 0 ? 1000L : intervalMillis);
    }

    public abstract void onThrottledClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        long last = global ? lastGlobalClick : lastClick;
        if (last != 0L && now - last < intervalMillis) {
            return;
        }
        if (global) {
            lastGlobalClick = now;
        } else {
            lastClick = now;
        }
        onThrottledClick(view);
    }
}
