package app.ui.dialog.processmedia.di;

import app.util.CoroutineUtils;

import org.koin.core.module.Module;

public final class ProcessMediaModule {
    public static final Module processMediaModule = CoroutineUtils.createModule(false, false, ModuleDefinition.INSTANCE, 3);
}
