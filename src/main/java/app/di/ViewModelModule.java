package app.di;

import c.l.e.a.c.m_2;

import org.koin.core.module.Module;

public final class ViewModelModule {
    public static final Module homeModule = m_2.q0(false, false, ViewModelModuleDefinition.INSTANCE, 3);
}
