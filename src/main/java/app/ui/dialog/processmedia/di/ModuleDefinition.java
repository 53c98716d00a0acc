package app.ui.dialog.processmedia.di;

import app.util.CoroutineUtils;

import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.e(module, "$receiver");
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        Options options = module.a(false, false);
        Qualifier qualifier = module.a;
        EmptyList emptyList = EmptyList.f;
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.a(ProgressMediaViewModel.class), null, viewModelDefinition, Kind.Factory, emptyList, options, null, 128,
                null);
        CoroutineUtils.addDefinition(module.c, definition);
        CoroutineUtils.setIsViewModel(definition);
        return Unit.a;
    }
}
