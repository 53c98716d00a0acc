/*
 * Wraps a fragment in a zero-argument Kotlin function that builds a Koin ViewModelOwner from it
 * each time it is invoked.
 */
package app.ui.dialog.processmedia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentViewModelOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelOwner(Fragment fragment) {
        // Zero is the lambda's arity, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        // The same fragment fills both parameters of from.
        return companion.from(fragment, fragment);
    }
}
