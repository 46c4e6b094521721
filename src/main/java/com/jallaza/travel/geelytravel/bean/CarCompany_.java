/*
 * Describes the CarCompany entity to ObjectBox. A static block builds the single instance, the
 * cursor factory, seven Property objects and the id getter, and the EntityInfo methods hand them
 * to the store. CarCompanyCursor copies each property's id from the fields here, so these are the
 * ids it writes values under.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CarCompany_ implements EntityInfo<CarCompany> {
    public static final Property<CarCompany> address;
    public static final Property<CarCompany> cityName;
    public static final Property<CarCompany> companyName;
    static final CarCompanyIdGetter __ID_GETTER;
    public static final CursorFactory<CarCompany> __CURSOR_FACTORY;
    public static final String __DB_NAME = "CarCompany";
    public static final Class<CarCompany> __ENTITY_CLASS = CarCompany.class;
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "CarCompany";
    public static final Property<CarCompany>[] __ALL_PROPERTIES;
    public static final CarCompany_ __INSTANCE;
    public static final Property<CarCompany> __ID_PROPERTY;

    public static final Property<CarCompany> id;
    public static final Property<CarCompany> latitude;
    public static final Property<CarCompany> longitude;
    public static final Property<CarCompany> pCityName;

    /**
     * The id is a nullable Long, so an unsaved object with a null id reports 0, the same value the
     * cursor sends for a new object.
     */
    static final class CarCompanyIdGetter implements IdGetter<CarCompany> {
        CarCompanyIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(CarCompany carCompany) {
            Long id = carCompany.getId();
            if (id != null) {
                return id.longValue();
            }
            return 0;
        }
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<CarCompany> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        CarCompany_ carCompany_ = new CarCompany_();
        __INSTANCE = carCompany_;
        __CURSOR_FACTORY = new CarCompanyCursor.Factory();
        // The id type is Long.class rather than primitive long, which matches the nullable id
        // handled in the getter above.
        Class idType = Long.class;
        // Here each property's id is one above its ordinal: id is ordinal 0 with property id 1,
        // and later properties follow, e.g. pCityName is ordinal 6 with property id 7.
        id = new Property<>(carCompany_, 0, 1, idType, "id", true, "id");
        Class stringType = String.class;
        address = new Property<>(carCompany_, 1, 2, stringType, "address");
        cityName = new Property<>(carCompany_, 2, 3, stringType, "cityName");
        companyName = new Property<>(carCompany_, 3, 4, stringType, "companyName");
        latitude = new Property<>(carCompany_, 4, 5, stringType, "latitude");
        longitude = new Property<>(carCompany_, 5, 6, stringType, "longitude");
        pCityName = new Property<>(carCompany_, 6, 7, stringType, "pCityName");
        // The array follows the ordinals, so index k holds the property whose ordinal is k.
        __ALL_PROPERTIES = new Property[]{id, address, cityName, companyName, latitude, longitude, pCityName};
        __ID_PROPERTY = id;
        __ID_GETTER = new CarCompanyIdGetter();
    }

    public Property<CarCompany> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override // io.objectbox.EntityInfo
    public Property<CarCompany>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public Class<CarCompany> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<CarCompany> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        // This repeats __DB_NAME as a literal, just as getEntityId and getEntityName repeat
        // __ENTITY_ID and __ENTITY_NAME. A rename has to change both places.
        return "CarCompany";
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        return 14;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return "CarCompany";
    }
}
