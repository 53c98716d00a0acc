/*
 * Keyboard-popup listener that passes each int the popup reports to every callback in the
 * activity's resultCallbacks, in list order.
 */
package app.ui.activity;

import app.ui.KeyboardHeightPopup;
import app.util2.StringHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements KeyboardHeightPopup.HeightListener {

    @Override
    public void onResult(int result) {
        StackTraceElement currentStackTraceElement = StringHelper.currentStackTrace()[1];
        for (Function1<Integer, Unit> queuedResult :
                activity.resultCallbacks) {
            queuedResult.invoke(result);
        }
    }

    public final BaseActivity activity;


    public ResultDispatcher(BaseActivity activity) {
        this.activity = activity;
    }
}
