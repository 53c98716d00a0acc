/*
 * Lazily resolves the fragment's LibraryViewModel through Koin's fragment getViewModel extension.
 * It forwards the qualifier, state, owner and parameters suppliers captured at construction
 * unchanged. The class token comes from Reflection, which tells Koin which view model type to
 * build.
 */
package app.library.media;

import androidx.fragment.app.Fragment;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LibraryViewModelProvider extends Lambda<LibraryViewModel> implements Function0<LibraryViewModel> {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public LibraryViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public LibraryViewModel invoke() {
        // The cast target and the Kotlin class passed to Koin name the same type, so the returned
        // object matches the cast.
        return (LibraryViewModel) FragmentExtKt.getViewModel(this.fragment, this.qualifier, this.state, this.owner, Reflection.getOrCreateKotlinClass(LibraryViewModel.class), this.parameters);
    }
}
