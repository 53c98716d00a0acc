/*
 * Supplies a Koin ViewModelOwner built from a single fragment, so a view model lookup made through
 * it is scoped to that fragment.
 */
package app.library.media;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentViewModelResolver extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment fragment;

    public FragmentViewModelResolver(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        // The same fragment fills both arguments of from, acting as store owner and as saved-state
        // owner.
        return companion.from(fragment, fragment);
    }
}
