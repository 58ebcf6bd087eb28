// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate (preferencesDataStore) under an invented name: hands on to the real one.
package app.datastore;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

import app.scopes.ContextScope;

public final class DataStoreImpl {
    private final ReadOnlyProperty<Context, DataStore<Preferences>> delegate;

    public DataStoreImpl(String name, Function1<Context, List<androidx.datastore.core.DataMigration<Preferences>>> produceMigrations, ContextScope scope) {
        this.delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, produceMigrations, scope.scope);
    }

    public DataStore<Preferences> getValue(Context thisRef, app.reflect.KProperty property) {
        return delegate.getValue(thisRef, ((app.runtime.PropertyReference1) property).real);
    }
}
