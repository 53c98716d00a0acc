/*
 * Koin definition function that ignores its scope and parameters and returns a new
 * DialogOneVideoViewModel. DownloadDialogModuleDefinition registers it as a factory, so it runs
 * each time Koin resolves that definition.
 */
package app.ui.dialog.download;

import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class OneVideoViewModelCreator extends Lambda<DialogOneVideoViewModel> implements Function2<Scope, DefinitionParameters, DialogOneVideoViewModel> {
    public static final OneVideoViewModelCreator instance = new OneVideoViewModelCreator();

    public OneVideoViewModelCreator() {
        super(2);
    }

    @Override
    public final DialogOneVideoViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        return new DialogOneVideoViewModel();
    }
}
