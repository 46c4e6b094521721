/*
 * ObjectBox metadata for TripSearchRecord: it names the entity, lists its twelve properties and
 * hands the store a cursor factory and an id getter. Queries and the cursor refer to fields
 * through the static Property objects, so their ids and types have to match the stored schema.
 * Static fields initialise top to bottom, which is why the factory, the id getter and __INSTANCE
 * come before the properties that use them.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TripSearchRecord_ implements EntityInfo<TripSearchRecord> {

    public static final Class<TripSearchRecord> entityClass = TripSearchRecord.class;
    public static final CursorFactory<TripSearchRecord> cursorFactory = new TripSearchRecordCursor.Factory();
    static final TripSearchRecordIdGetter idGetter = new TripSearchRecordIdGetter();
    /**
     * Must stay above the Property fields. Static fields initialise in order, and every Property
     * below takes this __INSTANCE.
     */
    public static final TripSearchRecord_ __INSTANCE = new TripSearchRecord_();

    /**
     * Arguments are the entity info, the ordinal in __ALL_PROPERTIES, the property id, the Java
     * type and the name; the true flag marks this as the id property.
     */
    public static final Property<TripSearchRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<TripSearchRecord> leaveCityName = new Property<>(__INSTANCE, 1, 2, String.class, "leaveCityName");

    public static final Property<TripSearchRecord> leaveAirportName = new Property<>(__INSTANCE, 2, 3, String.class, "leaveAirportName");

    public static final Property<TripSearchRecord> leaveCityCode = new Property<>(__INSTANCE, 3, 4, String.class, "leaveCityCode");

    public static final Property<TripSearchRecord> arrivalCityName = new Property<>(__INSTANCE, 4, 5, String.class, "arrivalCityName");

    public static final Property<TripSearchRecord> arrivalAirportName = new Property<>(__INSTANCE, 5, 6, String.class, "arrivalAirportName");

    public static final Property<TripSearchRecord> arrivalCityCode = new Property<>(__INSTANCE, 6, 7, String.class, "arrivalCityCode");

    /**
     * Boxed Long rather than long, so a record may leave this time unset as null.
     */
    public static final Property<TripSearchRecord> leaveTime = new Property<>(__INSTANCE, 7, 8, Long.class, "leaveTime");

    public static final Property<TripSearchRecord> leaveWeek = new Property<>(__INSTANCE, 8, 9, String.class, "leaveWeek");

    public static final Property<TripSearchRecord> arrivalTime = new Property<>(__INSTANCE, 9, 10, Long.class, "arrivalTime");

    public static final Property<TripSearchRecord> arrivalWeek = new Property<>(__INSTANCE, 10, 11, String.class, "arrivalWeek");

    /**
     * Ordinal 11 but property id 13: the ordinal indexes __ALL_PROPERTIES while the id names the
     * field in the store, so the two need not line up.
     */
    public static final Property<TripSearchRecord> type = new Property<>(__INSTANCE, 11, 13, String.class, "type");

    /**
     * Element order follows the ordinals, so __ALL_PROPERTIES[7] is leaveTime with ordinal 7; a
     * new property goes in at its own ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TripSearchRecord>[] __ALL_PROPERTIES = new Property[]{
        id,
        leaveCityName,
        leaveAirportName,
        leaveCityCode,
        arrivalCityName,
        arrivalAirportName,
        arrivalCityCode,
        leaveTime,
        leaveWeek,
        arrivalTime,
        arrivalWeek,
        type
    };
    @Override
    public Property<TripSearchRecord> getIdProperty() {
        return id;
    }


    @Override
    public Property<TripSearchRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TripSearchRecord> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public Class<TripSearchRecord> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getDbName() {
        return "TripSearchRecord";
    }

    @Override
    public String getEntityName() {
        return "TripSearchRecord";
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public IdGetter<TripSearchRecord> getIdGetter() {
        return idGetter;
    }

    // Reads the id of a stored record
    static final class TripSearchRecordIdGetter implements IdGetter<TripSearchRecord> {

        @Override
        public long getId(TripSearchRecord object) {
            return object.getId();
        }
    }
}
