/*
 * Body of the Koin module declaration: it registers HomeViewModel as a factory built by
 * HomeViewModelDefinition and tags that definition as a view model.
 */
package app.di;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import com.ak41.videodownloader.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class ViewModelModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        HomeViewModelDefinition definition = HomeViewModelDefinition.INSTANCE;
        Options options = module.makeOptions(false, false);
        // Kind.Factory makes Koin run the definition on every request instead of caching one
        // instance. The null qualifier and the empty secondary-type list mean the definition is
        // found only by the HomeViewModel class.
        BeanDefinition<?> factory = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, definition, Kind.Factory, EmptyList.INSTANCE, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), factory);
        // The tag goes on the same definition object that was just added, which Koin's Android
        // view model lookup relies on.
        ModuleExtKt.setIsViewModel(factory);
        return Unit.INSTANCE;
    }
}
