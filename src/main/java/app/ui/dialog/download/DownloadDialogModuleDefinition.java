/*
 * Koin module body that registers DialogOneVideoViewModel. invoke delegates to declare, which
 * builds a factory bean definition around OneVideoViewModelCreator and adds it to the module's
 * definitions.
 */
package app.ui.dialog.download;

import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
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

public final class DownloadDialogModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DownloadDialogModuleDefinition instance = new DownloadDialogModuleDefinition();

    public DownloadDialogModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        declare(module);
        return Unit.INSTANCE;
    }

    // Registers the dialog view model as a factory definition of the module.
    public final void declare(Module module) {
        OneVideoViewModelCreator creator = OneVideoViewModelCreator.instance;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Factory makes Koin call the creator on every resolution instead of keeping one
        // instance. The definition sits in the root scope with no qualifier, no secondary types
        // and an empty property map.
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogOneVideoViewModel.class), null, creator, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // Marks the same definition object that was just added, so the registered entry carries
        // the view-model flag.
        ModuleExtKt.setIsViewModel(beanDefinition);
    }
}
