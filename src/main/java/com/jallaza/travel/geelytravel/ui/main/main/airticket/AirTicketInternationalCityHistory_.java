/*
 * Describes the AirTicketInternationalCityHistory entity to ObjectBox: its class, store name,
 * numeric entity id, eight properties, and how to read an object's id and build cursors. The
 * Property constants double as query handles. AirTicketInternationalCityHistoryCursor reads their
 * ids as column numbers and uses the package-private id getter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AirTicketInternationalCityHistory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AirTicketInternationalCityHistory_ implements EntityInfo<AirTicketInternationalCityHistory> {

    public final static Class<AirTicketInternationalCityHistory> __ENTITY_CLASS = AirTicketInternationalCityHistory.class;

    public final static CursorFactory<AirTicketInternationalCityHistory> __CURSOR_FACTORY = new AirTicketInternationalCityHistoryCursor.Factory();

    final static HistoryIdGetter __ID_GETTER = new HistoryIdGetter();

    /**
     * Must be initialised before the Property fields below, since each one passes __INSTANCE to
     * its constructor and static fields initialise in textual order; placed after them, they would
     * receive null.
     */
    public final static AirTicketInternationalCityHistory_ __INSTANCE = new AirTicketInternationalCityHistory_();

    /**
     * Only id is flagged as the id property. Each Property pairs an ordinal with an id, and the
     * ordinals 0 to 7 follow the order of __ALL_PROPERTIES.
     */
    public final static Property<AirTicketInternationalCityHistory>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            cityCode = new Property<>(__INSTANCE, 1, 2, String.class, "cityCode"),
            cityName = new Property<>(__INSTANCE, 2, 3, String.class, "cityName"),
            countryCode = new Property<>(__INSTANCE, 3, 4, String.class, "countryCode"),
            country = new Property<>(__INSTANCE, 4, 5, String.class, "country"),
            timezone = new Property<>(__INSTANCE, 5, 6, String.class, "timezone"),
            continentId = new Property<>(__INSTANCE, 6, 7, String.class, "continentId"),
            continentName = new Property<>(__INSTANCE, 7, 8, String.class, "continentName");

    @SuppressWarnings("unchecked")
    public final static Property<AirTicketInternationalCityHistory>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityCode,
            cityName,
            countryCode,
            country,
            timezone,
            continentId,
            continentName
    };

    public final static Property<AirTicketInternationalCityHistory> __ID_PROPERTY = id;

    @Override
    public int getEntityId() {
        // Fixed entity id that this type reports to the store.
        return 22;
    }

    @Override
    public String getDbName() {
        return "AirTicketInternationalCityHistory";
    }

    @Override
    public Class<AirTicketInternationalCityHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<AirTicketInternationalCityHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AirTicketInternationalCityHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<AirTicketInternationalCityHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the id straight from the entity; getIdGetter and the cursor's getId both use it.
     */
    static final class HistoryIdGetter implements IdGetter<AirTicketInternationalCityHistory> {
        @Override
        public long getId(AirTicketInternationalCityHistory object) {
            return object.getId();
        }
    }

}
