/*
 * Koin build lambda that creates the PrivateLibraryRepository around the AppDatabase it resolves
 * from the calling scope.
 */
package app.di.library;

import app.library.privatedata.PrivateLibraryRepository;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<PrivateLibraryRepository> implements Function2<Scope, DefinitionParameters, PrivateLibraryRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final PrivateLibraryRepository invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // This runs only once per Koin container because the repository is registered as Single.
        // AppDatabase is looked up with no qualifier or parameters, and Koin throws if no
        // definition for it is loaded.
        return new PrivateLibraryRepository((AppDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
