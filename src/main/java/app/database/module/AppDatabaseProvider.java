/*
 * Koin factory callback for the database: it checks that the scope and the definition parameters
 * are non-null, then ignores both and returns the shared instance from AppDatabase's companion.
 */
package app.database.module;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    /**
     * Stateless single instance that DatabaseModuleDefinition uses as the factory of the
     * AppDatabase bean.
     */
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    public AppDatabaseProvider() {
        super(2);
    }

    @Override
    public AppDatabase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return AppDatabase.companion.getInstance();
    }

}
