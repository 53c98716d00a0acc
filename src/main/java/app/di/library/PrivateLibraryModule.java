/*
 * Builds a Koin module that wires the private library feature: one shared PrivateLibraryRepository
 * and a PrivateLibraryViewModel built per lookup. The module's declaration lambda runs when Koin
 * loads the module and adds two root-scope bean definitions, whose build lambdas live in
 * RepositoryDefinition and PrivateLibraryViewModelDefinition. Those lambdas run later, at lookup
 * time, so a view model pulls the single repository, and the repository in turn pulls AppDatabase.
 */
package app.di.library;

import app.library.privatedata.PrivateLibraryRepository;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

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
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class PrivateLibraryModule {
    /**
     * The module is built with its eager-creation and override flags both false, so the repository
     * is not created when the app starts but on its first lookup.
     */
    public static final Module privateLibraryModule = org.koin.dsl.ModuleKt.module(false, false, PrivateLibraryModuleDefinitions.INSTANCE);

    /**
     * Registers the repository as a single instance and the view model as a factory.
     */
    public static final class PrivateLibraryModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final PrivateLibraryModuleDefinitions INSTANCE = new PrivateLibraryModuleDefinitions();

        public PrivateLibraryModuleDefinitions() {
            super(1);
        }

        @Override
        public final Unit invoke(Module $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            // Single means Koin keeps the first repository it builds and hands that same instance
            // to every later lookup, including the lookup made for each view model.
            Kind kind = Kind.Single;
            Options options = $receiver.makeOptions(false, false);
            Qualifier qualifierHolder = $receiver.getRootScope();
            EmptyList emptyList = EmptyList.INSTANCE;
            BeanDefinition<?> repositoryBean = new BeanDefinition<>(qualifierHolder, Reflection.getOrCreateKotlinClass(PrivateLibraryRepository.class), null, repositoryDefinition, kind, emptyList, options, new Properties());
            ModuleKt.addDefinition($receiver.getDefinitions(), repositoryBean);
            PrivateLibraryViewModelDefinition privateLibraryViewModelDefinition = PrivateLibraryViewModelDefinition.INSTANCE;
            // Factory makes Koin build a fresh view model on every lookup instead of caching one.
            Kind kind2 = Kind.Factory;
            Options options2 = $receiver.makeOptions(false, false);
            Qualifier qualifierHolder2 = $receiver.getRootScope();
            BeanDefinition<?> viewModelBean = new BeanDefinition<>(qualifierHolder2, Reflection.getOrCreateKotlinClass(PrivateLibraryViewModel.class), null, privateLibraryViewModelDefinition, kind2, emptyList, options2, new Properties());
            ModuleKt.addDefinition($receiver.getDefinitions(), viewModelBean);
            // Marking the factory definition as a view model lets Koin's Android view model
            // helpers resolve it.
            ModuleExtKt.setIsViewModel(viewModelBean);
            return Unit.INSTANCE;
        }
    }
}
