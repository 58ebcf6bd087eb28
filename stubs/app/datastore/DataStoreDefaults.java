// Stand-in for preferencesDataStore's default produceMigrations (no migrations) under an invented name.
package app.datastore;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

public final class DataStoreDefaults {
    public static final Function1<Context, List<DataMigration<Preferences>>> MIGRATIONS = context -> kotlin.collections.CollectionsKt.emptyList();

    private DataStoreDefaults() {}
}
