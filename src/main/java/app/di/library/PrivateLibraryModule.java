package app.di.library;

import app.library.privatedata.PrivateLibraryRepository;

import c.l.e.a.c.m_2;

import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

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

public final class PrivateLibraryModule {
    public static final Module privateLibraryModule = m_2.q0(false, false, PrivateLibraryModuleDefinitions.INSTANCE, 3);

    /**
     * Registers the repository as a single instance and the view model as a factory.
     */
    public static final class PrivateLibraryModuleDefinitions extends Lambda implements Function1<Module, Unit> {
        public static final PrivateLibraryModuleDefinitions INSTANCE = new PrivateLibraryModuleDefinitions();

        public PrivateLibraryModuleDefinitions() {
            super(1);
        }

        @Override
        public final Unit invoke(Module $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            Kind kind = Kind.Single;
            Options options = $receiver.makeOptions(false, false);
            Qualifier qualifierHolder = $receiver.rootScope;
            EmptyList emptyList = EmptyList.INSTANCE;
            BeanDefinition<?> bVar = new BeanDefinition<>(qualifierHolder, Reflection.getOrCreateKotlinClass(PrivateLibraryRepository.class), null, repositoryDefinition, kind, emptyList, options, null, 128, null);
            m_2.e($receiver.definitions, bVar);
            PrivateLibraryViewModelDefinition privateLibraryViewModelDefinition = PrivateLibraryViewModelDefinition.INSTANCE;
            Kind kind2 = Kind.Factory;
            Options options2 = $receiver.makeOptions(false, false);
            Qualifier qualifierHolder2 = $receiver.rootScope;
            BeanDefinition<?> bVar2 = new BeanDefinition<>(qualifierHolder2, Reflection.getOrCreateKotlinClass(PrivateLibraryViewModel.class), null, privateLibraryViewModelDefinition, kind2, emptyList, options2, null, 128, null);
            m_2.e($receiver.definitions, bVar2);
            m_2.C0(bVar2);
            return Unit.INSTANCE;
        }
    }
}
