/*
 * Koin module holding the view model definitions that ViewModelModuleDefinition adds to it.
 */
package app.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class ViewModelModule {
    public static final Module homeModule = ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE);
}
