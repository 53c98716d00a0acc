package app.database.module;

import c.l.e.a.c.m_2;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.p.y;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class DatabaseModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    // Registers AppDatabase as a single definition of the module.
    @Override
    public Unit invoke(Module $receiver) {
        Module module = $receiver;
        Intrinsics.e(module, "$receiver");
        AppDatabaseProvider definition = AppDatabaseProvider.INSTANCE;
        Options options = module.a(false, false);
        Qualifier scopeQualifier = module.a;
        y properties$iv = y.f;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.a(AppDatabase.class), null, definition, Kind.Single, properties$iv, options, null, 128, null);
        m_2.e(module.c, beanDefinition);
        return Unit.INSTANCE;
    }

}
