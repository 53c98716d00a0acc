package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface HostActivity {
    Context hostContext();

    void startActivity(Intent intent);

    void startActivityWithCallback(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onResult, Function1<? super Integer, Unit> onFailure);
}
