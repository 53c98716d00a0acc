/*
 * Handles the three buttons of a RateDialog, picked by kind. Rate us (0) and no thanks (1) both
 * store TRUE under the RateState done key in shared preferences. Later (2) stores a remind-at time
 * instead. Each path writes the preference first and then calls the matching callback taken from
 * the dialog, skipping it when unset.
 */
package unnamed;

import android.view.View;

import app.settings.SharedPrefsHolder;
import com.app.main.dialog.RateDialog;
import com.app.main.dialog.RateState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateDialogClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast to RateDialog to read its button callbacks.
     */
    public final Object owner;

    public RateDialogClickListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RateState state = RateState.instance;
                // A missing RateState instance stops here with a NullPointerException, before any
                // preference is written.
                Objects.requireNonNull(state);
                SharedPrefsHolder.Companion.getPrefs().put(state.doneKey, Boolean.TRUE);
                Function0<Unit> onClickRateUs = ((RateDialog) owner).getOnClickRateUs();
                if (onClickRateUs != null) {
                    onClickRateUs.invoke();
                }
                break;
            }
            case 1: {
                RateState state = RateState.instance;
                Objects.requireNonNull(state);
                SharedPrefsHolder.Companion.getPrefs().put(state.doneKey, Boolean.TRUE);
                Function0<Unit> onClickNoThank = ((RateDialog) owner).getOnClickNoThank();
                if (onClickNoThank != null) {
                    onClickNoThank.invoke();
                }
                break;
            }
            case 2: {
                RateState state = RateState.instance;
                Objects.requireNonNull(state);
                // Ask again in 30 minutes.
                SharedPrefsHolder.Companion.getPrefs().put(state.remindAtKey, System.currentTimeMillis() + 1800000L);
                Function0<Unit> onClickLater = ((RateDialog) owner).getOnClickLater();
                if (onClickLater != null) {
                    onClickLater.invoke();
                }
                break;
            }
            default:
                // Unknown kinds throw a NullPointerException.
                throw null;
        }
    }
}
