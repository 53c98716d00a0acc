/*
 * Exposes the Koin module that ModuleDefinition fills with the ProgressMediaViewModel definition.
 */
package app.ui.dialog.processmedia.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class ProcessMediaModule {
    public static final Module processMediaModule = ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
}
