/*
 * Koin factory body that builds HomeViewModel: ViewModelModuleDefinition registers this shared
 * INSTANCE, and Koin calls invoke whenever the view model is requested.
 */
package app.di;

import com.ak41.videodownloader.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public HomeViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Neither the scope nor the parameters are used, and each call returns a new view model.
        return new HomeViewModel();
    }
}
