/*
 * Supplies the ProgressMediaViewModel for a fragment when invoked, by handing the stored qualifier
 * and the state, owner and parameter producers to Koin's getViewModel. ProcessMediaDialog wraps it
 * in a lazy, so this lookup runs on first access.
 */
package app.ui.dialog.processmedia;

import androidx.fragment.app.Fragment;

import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 stateProducer;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.stateProducer = stateProducer;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 stateProducer = this.stateProducer;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The view model is resolved by its Kotlin class; the definition registered in
        // ModuleDefinition builds it, and the store of the owner given by ownerProducer determines
        // how long it lives.
        return FragmentExtKt.getViewModel(fragment, qualifier, stateProducer, ownerProducer, Reflection.getOrCreateKotlinClass(ProgressMediaViewModel.class), parametersProducer);
    }
}
