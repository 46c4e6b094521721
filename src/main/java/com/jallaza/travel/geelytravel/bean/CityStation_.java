/*
 * Holds the ObjectBox metadata for CityStation: entity id 11, six properties with ordinals 0 to 5
 * and property ids 1 to 6, an id getter, a cursor factory and the to-many relation to Station.
 * CityStationCursor reads the property ids and the id getter from here, and the store reaches the
 * rest through the EntityInfo getters. Every static that takes __INSTANCE is declared after it.
 * Java initializes statics in textual order, so an earlier one would capture null.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class CityStation_ implements EntityInfo<CityStation> {

    /** Internal DB name "entity-name". */
    public static final String __DB_NAME = "CityStation";

    /** Internal DB entity-id. */
    public static final int __ENTITY_ID = 11;

    /** Internal DB name used in DB tools for "entity-name". */
    public static final String __ENTITY_NAME = "CityStation";

    /** Class of the entity. */
    public static final Class<CityStation> __ENTITY_CLASS = CityStation.class;

    /** Creates cursors for this entity. */
    public static final CursorFactory<CityStation> __CURSOR_FACTORY = new CityStationCursor.Factory();

    static final CityStationIdGetter __ID_GETTER = new CityStationIdGetter();
    public final static CityStation_ __INSTANCE = new CityStation_();

    /**
     * The id is a primitive long, so the id getter below can return it directly with no null case.
     */
    public final static Property<CityStation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CityStation> cityCode = new Property<>(__INSTANCE, 1, 2, String.class, "cityCode");

    public final static Property<CityStation> cityInitial = new Property<>(__INSTANCE, 2, 3, String.class, "cityInitial");

    public final static Property<CityStation> cityNameCn = new Property<>(__INSTANCE, 3, 4, String.class, "cityNameCn");

    public final static Property<CityStation> cityNameEn = new Property<>(__INSTANCE, 4, 5, String.class, "cityNameEn");

    public final static Property<CityStation> hotCityStatus = new Property<>(__INSTANCE, 5, 6, String.class, "hotCityStatus");

    /**
     * The array order must follow the ordinals 0 to 5 set in the constructors above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CityStation>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityCode,
            cityInitial,
            cityNameCn,
            cityNameEn,
            hotCityStatus
    };

    public final static Property<CityStation> __ID_PROPERTY = id;

    @Override
    public Property<CityStation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CityStation> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CityStation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CityStation> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Links each CityStation to a list of Station objects. The getter lets the library read the
     * live list from an entity. It is the same list that CityStationCursor.put passes to
     * checkApplyToManyToDb.
     */
    public final static RelationInfo<CityStation, Station> stationInfoList =
            new RelationInfo<>(__INSTANCE, Station_.__INSTANCE,
                    new ToManyGetter<CityStation>() {
                        @Override
                        public List<Station> getToMany(CityStation entity) {
                            return entity.getStationInfoList();
                        }
                    }, 2);

    /** Internal DB entity-id. */
    @Override
    public int getEntityId() {
        // This is a literal copy of __ENTITY_ID, and the two must stay equal.
        return 11;
    }

    @Override
    public String getDbName() {
        return "CityStation";
    }

    @Override
    public String getEntityName() {
        return "CityStation";
    }

    @Override
    public Class<CityStation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class CityStationIdGetter implements IdGetter<CityStation> {
        @Override
        public long getId(CityStation object) {
            // Returned as is, because the primitive id cannot be null.
            return object.getId();
        }
    }
}
