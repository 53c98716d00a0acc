package app.database.module;

import c.l.e.a.c.m_2;

import org.koin.core.module.Module;

public final class DatabaseModule {
    // Mask 3: both boolean flags take their default values.
    public static final Module module = m_2.q0(false, false, DatabaseModuleDefinition.INSTANCE, 3);
}
