/*
 * Registers the library feature with Koin: module runs LibraryModuleDefinition against a new
 * Module, which adds one shared LibraryRepository and a view model built anew on each request.
 * Resolving the view model pulls in the repository, and the repository must in turn find an
 * AppDatabase among the container's other definitions.
 */
package app.library.di;

import org.koin.core.module.ModuleKt;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import app.library.media.LibraryRepository;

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
import org.koin.core.qualifier.Qualifier;

public final class LibraryModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, LibraryModuleDefinition.instance);

    public static final class LibraryModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {

        public static final LibraryModuleDefinition instance = new LibraryModuleDefinition();

        /**
         * Both definitions use the root scope, no qualifier (the null argument) and no secondary
         * types, so each is found by its class alone.
         */
        @Override
        public Unit invoke(Module obj) {
            Module receiver = (Module) obj;
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            LibraryRepositoryFactory libraryRepositoryFactory = LibraryRepositoryFactory.instance;
            Options repositoryOptions = receiver.makeOptions(false, false);
            Qualifier repositoryQualifier = receiver.getRootScope();
            // Single kind: one LibraryRepository is created on first request and shared by every
            // caller, including each new view model.
            Kind singleKind = Kind.Single;
            BeanDefinition repositoryDefinition = new BeanDefinition<>(repositoryQualifier, Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, libraryRepositoryFactory, singleKind, EmptyList.INSTANCE, repositoryOptions, new Properties(new ConcurrentHashMap<>()));
            ModuleKt.addDefinition(receiver.getDefinitions(), repositoryDefinition);
            LibraryViewModelFactory libraryViewModelFactory = LibraryViewModelFactory.instance;
            Options viewModelOptions = receiver.makeOptions(false, false);
            Qualifier viewModelQualifier = receiver.getRootScope();
            // Factory kind: each request runs LibraryViewModelFactory again.
            Kind factoryKind = Kind.Factory;
            BeanDefinition viewModelDefinition = new BeanDefinition<>(viewModelQualifier, Reflection.getOrCreateKotlinClass(LibraryViewModel.class), null, libraryViewModelFactory, factoryKind, EmptyList.INSTANCE, viewModelOptions, new Properties(new ConcurrentHashMap<>()));
            ModuleKt.addDefinition(receiver.getDefinitions(), viewModelDefinition);
            // Flags the definition already added above as a view model for Koin's Android
            // view-model lookup. It is the same object, so setting the flag after addDefinition
            // still counts.
            ModuleExtKt.setIsViewModel(viewModelDefinition);
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 matches the single Module argument of invoke.
         */
        public LibraryModuleDefinition() {
            super(1);
        }
    }
}
