/*
 * Handles a failed login activity result. It reaches the fragment through the LoginLauncher that
 * created it and shows the localized login-failed toast.
 */
package app.instagram.login;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFailureHandler extends Lambda implements Function1 {
    public final LoginLauncher launcher;

    public LoginFailureHandler(LoginLauncher loginLauncher) {
        super(1);
        this.launcher = loginLauncher;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point unboxes the argument as a Number and forwards it to the int
        // overload, so an argument that is not a Number fails with ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int num) {
        TwitterFragment fragment = this.launcher.fragment;
        String mess = fragment.getResources().getString(R.string.log_in_failed);
        Intrinsics.checkNotNullExpressionValue(mess, "resources.getString(R.string.log_in_failed)");
        fragment.showToastMessage(mess);
    }
}
