/*
 * Holds the Koin module, built once when the class loads, that registers the one-video dialog view
 * model.
 */
package app.ui.dialog.download;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DownloadDialogModule {

    public static final Module module;

    static {
        module = ModuleKt.module(false, false, DownloadDialogModuleDefinition.instance);
    }
}
