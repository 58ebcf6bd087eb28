/*
 * Holds one process-wide DataStoreImpl for the "settings" preferences store, built once in the
 * static initializer with a coroutine scope made from IoDispatcher and a SupervisorJob.
 * getSettingsDataStore resolves the store for a Context through that one instance, so every caller
 * shares it.
 */
package app.calibration;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.concurrent.CoroutinesKt;
import app.concurrent.IoDispatchers;
import app.concurrent.SupervisorJob;
import app.datastore.DataStoreDefaults;
import app.datastore.DataStoreImpl;
import app.reflect.KProperty;
import app.runtime.PropertyReference1;
import app.runtime.Reflection;
import app.scheduling.DefaultDispatcher;
import app.scheduling.IoDispatcher;
import app.scopes.ContextScope;
import app.util.ListUtils;

public abstract class SettingsStore {
    /**
     * Single property reference that describes getSettingsDataStore; entry 0 is passed to getValue
     * as the property being read.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final DataStoreImpl scope;

    static {
        PropertyReference1 propertyReference = new PropertyReference1(SettingsStore.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference};
        DefaultDispatcher defaultDispatcher = IoDispatchers.INSTANCE;
        IoDispatcher coroutineDispatcher = IoDispatcher.INSTANCE;
        SupervisorJob completableJob = CoroutinesKt.createSupervisorJob();
        coroutineDispatcher.getClass();
        // Merges IoDispatcher and the new SupervisorJob into one context, which becomes the scope
        // handed to the store.
        ContextScope contextScope = CoroutinesKt.createScope(ListUtils.plus(coroutineDispatcher, completableJob));
        // The file's original name is lost; it is datastore/settings.preferences_pb.
        scope = new DataStoreImpl("settings", DataStoreDefaults.MIGRATIONS, contextScope);
    }

    public static DataStore<Preferences> getSettingsDataStore(Context context) {
        return scope.getValue(context, $$delegatedProperties[0]);
    }
}
