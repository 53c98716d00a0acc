/*
 * Starts the login activity from a TwitterFragment and attaches the result callbacks. Each
 * invocation builds a fresh success handler and failure handler bound to this launcher, and
 * through it they later reach the fragment to show a toast.
 */
package app.instagram.login;

import android.content.Intent;

import app.ui.base.binding.BaseBindingFragment;

import com.ak41.videodownloader.ui.instagram.login.LoginInstagramActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginLauncher extends Lambda implements Function0 {
    public final TwitterFragment fragment;

    public LoginLauncher(TwitterFragment twitterFragment) {
        super(0);
        this.fragment = twitterFragment;
    }

    @Override
    public Object invoke() {
        BaseBindingFragment fragment = this.fragment;
        LoginSuccessHandler onResultSuccess = new LoginSuccessHandler(this);
        LoginFailureHandler onFail = new LoginFailureHandler(this);
        Intrinsics.checkNotNullParameter(fragment, "context");
        Intrinsics.checkNotNullParameter(onResultSuccess, "onResultSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        // Request code 1 and both handlers go to the base fragment's callback-based launcher. The
        // intent targets LoginInstagramActivity using the fragment's host context.
        fragment.startActivityWithCallback(new Intent(fragment.hostContext(), LoginInstagramActivity.class), 1, onResultSuccess, onFail);
        return Unit.INSTANCE;
    }
}
