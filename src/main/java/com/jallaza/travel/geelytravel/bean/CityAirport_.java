/*
 * Describes the CityAirport entity to ObjectBox. Its static block creates the single instance, the
 * cursor factory, six Property objects and the id getter, and the EntityInfo methods return them.
 * CityAirportCursor reads its property ids from these fields when it writes.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CityAirport_ implements EntityInfo<CityAirport> {
    public static final Property<CityAirport> cityCode;
    public static final Property<CityAirport> cityInitial;
    public static final Property<CityAirport> cityNameCn;
    public static final Property<CityAirport> cityNameEn;
    static final CityAirportIdGetter __ID_GETTER;
    public static final CursorFactory<CityAirport> __CURSOR_FACTORY;
    public static final String __DB_NAME = "CityAirport";
    public static final Class<CityAirport> __ENTITY_CLASS = CityAirport.class;
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "CityAirport";
    public static final Property<CityAirport>[] __ALL_PROPERTIES;
    public static final CityAirport_ __INSTANCE;
    public static final Property<CityAirport> __ID_PROPERTY;
    public static final Property<CityAirport> hotCityStatus;

    public static final Property<CityAirport> id;

    /**
     * The id comes from a primitive getter, so no null check is needed here, unlike an entity with
     * a nullable Long id.
     */
    static final class CityAirportIdGetter implements IdGetter<CityAirport> {
        CityAirportIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(CityAirport cityAirport) {
            return cityAirport.getId();
        }
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<CityAirport> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        CityAirport_ cityAirport_ = new CityAirport_();
        __INSTANCE = cityAirport_;
        __CURSOR_FACTORY = new CityAirportCursor.Factory();
        // Primitive long id type, so a stored id is never null.
        Class idType = Long.TYPE;
        // The arguments are the entity, ordinal, property id, Java type, name, is-id flag and
        // database name. Each property here has a property id one above its ordinal, e.g. id is
        // ordinal 0 with property id 1, and hotCityStatus is ordinal 5 with property id 6.
        id = new Property<>(cityAirport_, 0, 1, idType, "id", true, "id");
        Class stringType = String.class;
        cityCode = new Property<>(cityAirport_, 1, 2, stringType, "cityCode");
        cityInitial = new Property<>(cityAirport_, 2, 3, stringType, "cityInitial");
        cityNameCn = new Property<>(cityAirport_, 3, 4, stringType, "cityNameCn");
        cityNameEn = new Property<>(cityAirport_, 4, 5, stringType, "cityNameEn");
        // Integer.TYPE matches the int value that the cursor widens to long when writing this
        // property.
        hotCityStatus = new Property<>(cityAirport_, 5, 6, Integer.TYPE, "hotCityStatus");
        // The array follows the ordinals, so index k holds the property whose ordinal is k.
        __ALL_PROPERTIES = new Property[]{id, cityCode, cityInitial, cityNameCn, cityNameEn, hotCityStatus};
        __ID_PROPERTY = id;
        __ID_GETTER = new CityAirportIdGetter();
    }

    public Property<CityAirport> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override // io.objectbox.EntityInfo
    public Property<CityAirport>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public Class<CityAirport> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<CityAirport> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        // This repeats __DB_NAME as a literal; the two must stay equal.
        return "CityAirport";
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        // This is the same number as __ENTITY_ID; the constant and this return must be kept equal.
        return 6;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return "CityAirport";
    }
}
