/*
 * ObjectBox metadata for TrainSearchRecord: the entity names and id, nine Property descriptors,
 * and the cursor factory and id getter the store uses. TrainSearchRecordCursor reads its property
 * ids and idGetter from these statics, so a change here changes what put writes.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TrainSearchRecord_ implements EntityInfo<TrainSearchRecord> {

    public static final Class<TrainSearchRecord> entityClass = TrainSearchRecord.class;
    public static final CursorFactory<TrainSearchRecord> cursorFactory = new TrainSearchRecordCursor.Factory();
    static final TrainSearchRecordIdGetter idGetter = new TrainSearchRecordIdGetter();
    /**
     * Has to be created before the Property fields below, because static fields initialise in
     * order and each Property is built with __INSTANCE; moved lower, it would still be null when
     * they are built.
     */
    public static final TrainSearchRecord_ __INSTANCE = new TrainSearchRecord_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property, which the cursor
     * reads with getId and sets with setId.
     */
    public static final Property<TrainSearchRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<TrainSearchRecord> leaveCityName = new Property<>(__INSTANCE, 1, 2, String.class, "leaveCityName");

    public static final Property<TrainSearchRecord> leaveCityCode = new Property<>(__INSTANCE, 2, 3, String.class, "leaveCityCode");

    public static final Property<TrainSearchRecord> leaveStationName = new Property<>(__INSTANCE, 3, 4, String.class, "leaveStationName");

    public static final Property<TrainSearchRecord> arrivalCityName = new Property<>(__INSTANCE, 4, 5, String.class, "arrivalCityName");

    public static final Property<TrainSearchRecord> arrivalCityCode = new Property<>(__INSTANCE, 5, 6, String.class, "arrivalCityCode");

    public static final Property<TrainSearchRecord> arrivalStationName = new Property<>(__INSTANCE, 6, 7, String.class, "arrivalStationName");

    /**
     * Boxed Long, so leaveTime may be null; the cursor then writes no value for it.
     */
    public static final Property<TrainSearchRecord> leaveTime = new Property<>(__INSTANCE, 7, 8, Long.class, "leaveTime");

    public static final Property<TrainSearchRecord> leaveWeek = new Property<>(__INSTANCE, 8, 9, String.class, "leaveWeek");

    /**
     * Order has to follow the ordinals: index 8 is leaveWeek, whose ordinal is 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TrainSearchRecord>[] __ALL_PROPERTIES = new Property[]{
        id,
        leaveCityName,
        leaveCityCode,
        leaveStationName,
        arrivalCityName,
        arrivalCityCode,
        arrivalStationName,
        leaveTime,
        leaveWeek
    };

    @Override
    public Property<TrainSearchRecord> getIdProperty() {
        return id;
    }

    @Override
    public Property<TrainSearchRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TrainSearchRecord> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public Class<TrainSearchRecord> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getDbName() {
        return "TrainSearchRecord";
    }

    @Override
    public String getEntityName() {
        return "TrainSearchRecord";
    }

    @Override
    public int getEntityId() {
        return 13;
    }

    @Override
    public IdGetter<TrainSearchRecord> getIdGetter() {
        return idGetter;
    }

    // Reads the id of a stored record
    static final class TrainSearchRecordIdGetter implements IdGetter<TrainSearchRecord> {

        /**
         * Used by TrainSearchRecordCursor.getId through its ID_GETTER field.
         */
        @Override
        public long getId(TrainSearchRecord object) {
            return object.getId();
        }
    }
}
