package app.di;

import c.l.e.a.c.m_2;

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
import org.koin.core.module.Module;

public final class ViewModelModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.e(module, "$receiver");
        HomeViewModelDefinition definition = HomeViewModelDefinition.INSTANCE;
        Options options = module.a(false, false);
        BeanDefinition<?> factory = new BeanDefinition<>(module.a, Reflection.a(HomeViewModel.class), null, definition, Kind.Factory, EmptyList.INSTANCE, options, null, 128, null);
        m_2.e(module.c, factory);
        m_2.C0(factory);
        return Unit.INSTANCE;
    }
}
