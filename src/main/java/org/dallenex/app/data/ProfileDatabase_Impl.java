/*
 * Supplies the concrete database that the abstract profile schema needs: the open delegate, an
 * invalidation tracker, table clearing and the three store accessors. The tracker and the clear
 * operation both name the same five tables. Each store is built by a DaoProvider the first time
 * its accessor is called, through a Kotlin lazy, and later calls return that same object. No type
 * converters are required for the stores, and no automatic migrations or migration specs are
 * declared.
 */
package org.dallenex.app.data;

import app.calibration.CalibrationDao;
import app.calibration.DaoProvider;
import app.calibration.ProfileDatabaseOpenDelegate;
import app.calibration.ProfileStore;
import app.calibration.StatusDao;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProfileDatabase_Impl extends ProfileDatabase {
    /**
     * Built on first access and kept afterwards; the integer passed to each DaoProvider differs
     * per store and is paired here with the accessor that reads it.
     */
    public final kotlin.Lazy _sampleStore$delegate = kotlin.LazyKt.lazy(new DaoProvider(this, 1));
    public final kotlin.Lazy _soundProfileStore$delegate = kotlin.LazyKt.lazy(new DaoProvider(this, 2));
    public final kotlin.Lazy _calibrationMetadataStore$delegate = kotlin.LazyKt.lazy(new DaoProvider(this, 0));

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new ProfileDatabaseOpenDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Both maps are empty, so the tracker watches only the five listed tables, with no shadow
        // tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "profiles", "samples", "file_deletions", "calibrations", "sound_events");
    }

    @Override
    public final void clearAllTables() {
        // Clears the same five tables the tracker watches, so the two lists must change together.
        performClear(true, "profiles", "samples", "file_deletions", "calibrations", "sound_events");
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Each of the three store types maps to the same empty list, meaning none of them needs a
        // type converter.
        LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        KClass calibrationMetadataStoreClass = Reflection.getOrCreateKotlinClass(CalibrationDao.class);
        EmptyList noConverters = EmptyList.INSTANCE;
        _typeConvertersMap.put(calibrationMetadataStoreClass, noConverters);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ProfileStore.class), noConverters);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(StatusDao.class), noConverters);
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set and, below, an empty list: no automatic migration is declared for this
        // schema.
        Set _autoMigrationSpecsSet = new LinkedHashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final ProfileStore sampleDao() {
        // The cast matches the ProfileStore type expected from this delegate; a different provider
        // result would fail here at run time.
        return (ProfileStore) this._sampleStore$delegate.getValue();
    }

    @Override
    public final StatusDao detectionDao() {
        return (StatusDao) this._soundProfileStore$delegate.getValue();
    }

    @Override
    public final CalibrationDao calibrationDao() {
        return (CalibrationDao) this._calibrationMetadataStore$delegate.getValue();
    }
}
