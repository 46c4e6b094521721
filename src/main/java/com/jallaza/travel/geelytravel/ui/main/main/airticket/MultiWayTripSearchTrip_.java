/*
 * Describes the MultiWayTripSearchTrip entity to ObjectBox: its class, database name, entity id,
 * property list, id getter and cursor factory. The static Property fields serve as query handles.
 * They are also where the cursor reads its property ids, so those ids must stay in step with the
 * stored model.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MultiWayTripSearchTrip". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MultiWayTripSearchTrip_ implements EntityInfo<MultiWayTripSearchTrip> {

    public static final Class<MultiWayTripSearchTrip> __ENTITY_CLASS = MultiWayTripSearchTrip.class;
    /**
     * Creates one MultiWayTripSearchTripCursor per transaction; that cursor in turn reads
     * __ID_GETTER and the property ids from this class.
     */
    public static final CursorFactory<MultiWayTripSearchTrip> __CURSOR_FACTORY = new MultiWayTripSearchTripCursor.Factory();
    static final MultiWayTripSearchTripIdGetter __ID_GETTER = new MultiWayTripSearchTripIdGetter();
    /**
     * __INSTANCE must be created before the property fields below, because each Property takes it;
     * moving it lower would hand them null during static initialisation.
     */
    public static final MultiWayTripSearchTrip_ __INSTANCE = new MultiWayTripSearchTrip_();

    // Properties
    public static final io.objectbox.Property<MultiWayTripSearchTrip> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Each Property receives its ordinal and then its property id, which here is always the
     * ordinal plus one. For example, leaveCityName is ordinal 1 and id 2, and cabin is ordinal 9
     * and id 10. Only id is flagged as the id property.
     */
    public static final io.objectbox.Property<MultiWayTripSearchTrip> leaveCityName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "leaveCityName");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> leaveAirportName = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "leaveAirportName");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> leaveCityCode = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "leaveCityCode");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> arrivalCityName = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "arrivalCityName");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> arrivalAirportName = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "arrivalAirportName");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> arrivalCityCode = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "arrivalCityCode");

    /**
     * leaveTime is the one boxed Long, so it may be null, and the cursor then skips it.
     */
    public static final io.objectbox.Property<MultiWayTripSearchTrip> leaveTime = new io.objectbox.Property<>(__INSTANCE, 7, 8, Long.class, "leaveTime");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> leaveWeek = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "leaveWeek");

    public static final io.objectbox.Property<MultiWayTripSearchTrip> cabin = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "cabin");

    /**
     * Array order follows ordinals 0 to 9, so allProperties[n] is the property with ordinal n.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MultiWayTripSearchTrip>[] allProperties = new io.objectbox.Property[]{
            id,
            leaveCityName,
            leaveAirportName,
            leaveCityCode,
            arrivalCityName,
            arrivalAirportName,
            arrivalCityCode,
            leaveTime,
            leaveWeek,
            cabin
    };
    @Override
    public Property<MultiWayTripSearchTrip> getIdProperty() {
        return id;
    }


    @Override
    public Property<MultiWayTripSearchTrip>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<MultiWayTripSearchTrip> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MultiWayTripSearchTrip";
    }

    @Override
    public int getEntityId() {
        // Must match the entity id in the store's model; it is separate from the property ids
        // above.
        return 8;
    }

    @Override
    public String getEntityName() {
        return "MultiWayTripSearchTrip";
    }

    @Override
    public CursorFactory<MultiWayTripSearchTrip> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MultiWayTripSearchTrip> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through the entity's getter; the cursor's getId delegates here.
     */
    static final class MultiWayTripSearchTripIdGetter implements IdGetter<MultiWayTripSearchTrip> {
        @Override
        public long getId(MultiWayTripSearchTrip object) {
            return object.getId();
        }
    }

}
