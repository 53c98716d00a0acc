/*
 * Replaces whatever toast sits in the shared static ToastHelper.toast slot. It cancels the old
 * one, builds a new toast from the string resource with the duration from config, stores it in the
 * slot and shows it. Because the slot is shared, the latest call wins and cuts off any toast still
 * on screen.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda<Unit> implements Function0<Unit> {
        public final Context context;
        public final int messageRes;
        public final ToastDuration config;

        @Override
        public final Unit invoke() {
            Toast existingToast = ToastHelper.toast;
            if (existingToast != null) {
                existingToast.cancel();
            }
            // The slot is emptied before makeText, so if makeText throws, the slot is left null
            // rather than holding the cancelled toast.
            ToastHelper.toast = null;
            Toast newToast = Toast.makeText(context, messageRes, config.getDuration());
            ToastHelper.toast = newToast;
            if (newToast != null) {
                newToast.setText(messageRes);
            }

            Toast toast = ToastHelper.toast;
            if (toast != null) {
                toast.setDuration(config.getDuration());
            }
            Toast toastToShow = ToastHelper.toast;
            if (toastToShow != null) {
                toastToShow.show();
            }
            return Unit.INSTANCE;
        }
        public ShowToastAction(Context context, int messageRes, ToastDuration config) {
            // The arity 0 passed to Lambda matches Function0, since invoke takes no arguments.
            super(0);
            this.context = context;
            this.messageRes = messageRes;
            this.config = config;
        }
    }
