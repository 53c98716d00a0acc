/*
 * Fills a Koin module with one factory definition that builds ProgressMediaViewModel through
 * ViewModelDefinition, and marks that definition as a ViewModel.
 */
package app.ui.dialog.processmedia.di;

import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier qualifier = module.getRootScope();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Registered in the root scope with no name qualifier and no secondary types; Kind.Factory
        // means Koin calls ViewModelDefinition on each resolution rather than caching one
        // instance.
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProgressMediaViewModel.class), null, viewModelDefinition, Kind.Factory, emptyList, options,
                new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // Flags the definition as a ViewModel, which Koin's Android view-model lookup used by
        // ViewModelFactory depends on.
        ModuleExtKt.setIsViewModel(definition);
        return Unit.INSTANCE;
    }
}
