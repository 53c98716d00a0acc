/*
 * Handles a returned login activity result. When the result code is 1 it shows the localized
 * login-success toast on the launcher's fragment, and for any other code it does nothing.
 */
package app.instagram.login;

import android.content.Intent;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda implements Function2 {
    public final LoginLauncher launcher;

    public LoginSuccessHandler(LoginLauncher loginLauncher) {
        super(2);
        this.launcher = loginLauncher;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The code is unboxed as a Number and the data is cast to Intent before forwarding. A null
        // Intent still passes the cast.
        invoke(((Number) obj).intValue(), (Intent) obj1);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent not) {
        if (resultCode == 1) {
            TwitterFragment fragment = this.launcher.fragment;
            String mess = fragment.getResources().getString(R.string.log_in_successfully);
            Intrinsics.checkNotNullExpressionValue(mess, "resources.getString(R.string.log_in_successfully)");
            fragment.showToastMessage(mess);
        }
    }
}
