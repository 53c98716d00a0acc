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
    public final Function0 parameters;
    public final Function0 storeOwner;
    public final Function0 extras;

    public LibraryViewModelProvider(Fragment fragment2, Qualifier qualifier2, Function0 aVar, Function0 aVar2, Function0 aVar3) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier2;
        this.parameters = aVar;
        this.storeOwner = aVar2;
        this.extras = aVar3;
    }

    @Override
    public LibraryViewModel invoke() {
        return (LibraryViewModel) FragmentExtKt.getViewModel(this.fragment, this.qualifier, this.parameters, this.storeOwner, Reflection.getOrCreateKotlinClass(LibraryViewModel.class), this.extras);
    }
}
