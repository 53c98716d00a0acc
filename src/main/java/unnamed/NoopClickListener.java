/*
 * Click listener that does nothing for kind 0 or 1; the two shared instances give callers a ready
 * listener that consumes clicks.
 */
package unnamed;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {

    public static final NoopClickListener IGNORE = new NoopClickListener(0);

    public static final NoopClickListener IGNORE_ALT = new NoopClickListener(1);

    public final int kind;

    public NoopClickListener(int kind) {
        this.kind = kind;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Other kinds throw a NullPointerException.
                throw null;
        }
    }
}
