/*
 * Koin build lambda that creates a PrivateLibraryViewModel from the PrivateLibraryRepository it
 * resolves in the scope it is called with.
 */
package app.di.library;

import app.library.privatedata.PrivateLibraryRepository;

import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PrivateLibraryViewModelDefinition extends Lambda<PrivateLibraryViewModel> implements Function2<Scope, DefinitionParameters, PrivateLibraryViewModel> {
    public static final PrivateLibraryViewModelDefinition INSTANCE = new PrivateLibraryViewModelDefinition();

    public PrivateLibraryViewModelDefinition() {
        super(2);
    }

    @Override
    public final PrivateLibraryViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so it returns the Single repository
        // registered in PrivateLibraryModule. The cast relies on that definition producing a
        // PrivateLibraryRepository.
        return new PrivateLibraryViewModel((PrivateLibraryRepository) $receiver.get(Reflection.getOrCreateKotlinClass(PrivateLibraryRepository.class), null, null));
    }
}
