/*
 * Builds the LibraryRepository for the single definition. When Koin first resolves it, invoke asks
 * the resolving scope for an AppDatabase and passes it to the repository constructor.
 */
package app.library.di;

import app.library.media.LibraryRepository;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LibraryRepositoryFactory extends Lambda<LibraryRepository> implements Function2<Scope, DefinitionParameters, LibraryRepository> {

    public static final LibraryRepositoryFactory instance = new LibraryRepositoryFactory();

    /**
     * The parameters are null-checked but otherwise unused. The AppDatabase lookup uses no
     * qualifier and no parameters, and it fails if no AppDatabase definition is loaded.
     */
    @Override
    public LibraryRepository invoke(Scope receiverObject, DefinitionParameters parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters parameters = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LibraryRepository((AppDatabase) receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }

    public LibraryRepositoryFactory() {
        super(2);
    }
}
