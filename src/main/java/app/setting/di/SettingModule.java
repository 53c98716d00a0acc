package app.setting.di;

import c.l.e.a.c.m_2;

public final class SettingModule {
    public static final n.c.c.h.a module = m_2.q0(false, false, SettingModuleDefinition.INSTANCE, 3);
}
