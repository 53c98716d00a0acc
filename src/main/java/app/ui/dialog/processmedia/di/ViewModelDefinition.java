/*
 * Creates a ProgressMediaViewModel when Koin resolves the definition registered in
 * ModuleDefinition; the scope and parameters passed in are only null-checked.
 */
package app.ui.dialog.processmedia.di;

import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The parameters are ignored, so anything passed through ViewModelFactory's
        // parametersProducer does not affect the instance.
        return new ProgressMediaViewModel();
    }
}
