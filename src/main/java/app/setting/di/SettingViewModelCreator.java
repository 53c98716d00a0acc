/*
 * Factory lambda that Koin calls to build SettingViewModel. It requires the scope and definition
 * parameters to be non-null, uses neither, and returns a new instance on each call.
 * SettingModuleDefinition registers its single shared INSTANCE.
 */
package app.setting.di;

import com.ak41.videodownloader.ui.setting.SettingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingViewModelCreator extends Lambda implements Function2 {
    public static final SettingViewModelCreator INSTANCE = new SettingViewModelCreator();

    public SettingViewModelCreator() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is taken from the scope or parameters, so the view model is built with no
        // constructor arguments.
        return new SettingViewModel();
    }
}
