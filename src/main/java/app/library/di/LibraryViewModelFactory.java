/*
 * Builds a LibraryViewModel each time the factory definition is resolved, passing it the
 * LibraryRepository from the resolving scope. Because that repository is registered as a single,
 * every view model built here shares one instance.
 */
package app.library.di;

import app.library.media.LibraryRepository;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LibraryViewModelFactory extends Lambda<LibraryViewModel> implements Function2<Scope, DefinitionParameters, LibraryViewModel> {

    public static final LibraryViewModelFactory instance = new LibraryViewModelFactory();

    /**
     * After the null check the definition parameters are ignored, so a caller cannot supply its
     * own repository through them.
     */
    @Override
    public LibraryViewModel invoke(Scope receiverObject, DefinitionParameters parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters parameters = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LibraryViewModel(
            (LibraryRepository) receiver.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }

    public LibraryViewModelFactory() {
        super(2);
    }
}
