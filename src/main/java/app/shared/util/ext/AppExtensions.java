package app.shared.util.ext;

import android.content.Intent;

import app.ui.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppExtensions {
    // The form Java callers use: starts the intent and hands its result to onResult, or its failure to onFailure.
    public static void startForResult(HostActivity host, Intent intent, int requestCode,
            Function2<? super Integer, ? super Intent, Unit> onResult, Function1<? super Integer, Unit> onFailure,
            int mask, Object marker) {
        host.startActivityWithCallback(intent, requestCode, onResult, onFailure);
    }
}
