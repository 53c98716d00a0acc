/*
 * Holds the settings Koin module, built once from SettingModuleDefinition when the class loads.
 */
package app.setting.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SettingModule {
    public static final Module module = ModuleKt.module(false, false, SettingModuleDefinition.INSTANCE);
}
