package app.database.module;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class DatabaseModule {
    // Mask 3: both boolean flags take their default values.
    public static final Module module = ModuleKt.module(false, false, DatabaseModuleDefinition.INSTANCE);
}
