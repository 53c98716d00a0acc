/*
 * Koin module-building lambda that adds one AppDatabase definition to the module it receives, with
 * AppDatabaseProvider as the factory. The definition kind is Single, so Koin keeps the first
 * database it builds and hands that same object to every later request.
 */
package app.database.module;

import org.koin.core.module.ModuleKt;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class DatabaseModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    // Registers AppDatabase as a single definition of the module.
    @Override
    public Unit invoke(Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        AppDatabaseProvider definition = AppDatabaseProvider.INSTANCE;
        // Both flags are false, so the bean is not created eagerly at start and does not override
        // an existing definition.
        Options options = $receiver.makeOptions(false, false);
        Qualifier scopeQualifier = $receiver.getRootScope();
        EmptyList properties$iv = EmptyList.INSTANCE;
        // The qualifier is null and the secondary types list is empty, so AppDatabase is found by
        // its class alone in the root scope.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, definition, Kind.Single, properties$iv, options, new Properties());
        // Until this call the definition exists only locally; adding it to the module's set is
        // what makes it resolvable.
        ModuleKt.addDefinition($receiver.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

}
