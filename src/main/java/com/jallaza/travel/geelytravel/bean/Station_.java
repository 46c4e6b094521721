/*
 * Describes the Station entity to ObjectBox: its database name, model entity id, class, cursor
 * factory, id getter and one Property per stored field. The store reads these through the
 * EntityInfo getters and builds cursors through __CURSOR_FACTORY. Query code uses the static
 * Property fields, such as cityCode or stationName, to name a field.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for queries.
 */
public final class Station_ implements EntityInfo<Station> {

    public static final String __DB_NAME = "Station";
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "Station";

    public static final Class<Station> __ENTITY_CLASS = Station.class;
    public static final CursorFactory<Station> __CURSOR_FACTORY = new StationCursor.Factory();
    static final StationIdGetter __ID_GETTER = new StationIdGetter();
    /**
     * Static fields initialise in the order written, so this must stay above the Property fields
     * that pass __INSTANCE; moved below them, they would capture null.
     */
    public static final Station_ __INSTANCE = new Station_();
    

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    @Override
    public IdGetter<Station> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public Class<Station> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override
    public CursorFactory<Station> getCursorFactory(){
        return __CURSOR_FACTORY;
    }

    /**
     * Arguments are owner, ordinal (position in __ALL_PROPERTIES), model property id, Java type,
     * field name, then for the id only an is-id flag and database name; the model ids need not be
     * consecutive, as simple's 5 shows.
     */
    public static final Property<Station> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Station> cityCode = new Property<>(__INSTANCE, 1, 2, String.class, "cityCode");
    public static final Property<Station> full = new Property<>(__INSTANCE, 2, 3, String.class, "full");
    public static final Property<Station> simple = new Property<>(__INSTANCE, 3, 5, String.class, "simple");
    public static final Property<Station> stationCode = new Property<>(__INSTANCE, 4, 6, String.class, "stationCode");
    public static final Property<Station> stationName = new Property<>(__INSTANCE, 5, 7, String.class, "stationName");

    /**
     * Entries keep ordinal order: id is 0 and stationName is 5.
     */
    public final static Property<Station>[] __ALL_PROPERTIES = new Property[]{
                id,
                cityCode,
                full,
                simple,
                stationCode,
                stationName,
    };

    /**
     * Has to follow the declaration of id, or it would be read while still null.
     */
    public static final Property<Station> __ID_PROPERTY = id;


    @Override
    public Property<Station>[] getAllProperties() {
          return __ALL_PROPERTIES;
    }

    public Property<Station> getIdProperty() {
          return __ID_PROPERTY;
    }

    static final class StationIdGetter implements IdGetter<Station> {
        @Override
        public long getId(Station object) {
            // Reads the id straight from the entity, so it is whatever getId returns, including 0
            // before the first put.
            return object.getId();
        }
    }

}
