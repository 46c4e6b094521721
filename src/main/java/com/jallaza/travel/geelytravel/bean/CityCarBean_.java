/*
 * Describes the CityCarBean entity to ObjectBox: its database name, entity id, class, five
 * properties, id property, id getter and cursor factory, each kept in a static constant and
 * returned by the matching EntityInfo getter. The cursor class reads each property's id from these
 * constants when it writes an entity, and uses the id getter to read an entity's id.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CityCarBean".
 */
public final class CityCarBean_ implements EntityInfo<CityCarBean> {

    public static final String __DB_NAME = "CityCarBean";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "CityCarBean";

    public static final Class<CityCarBean> __ENTITY_CLASS = CityCarBean.class;

    public static final CursorFactory<CityCarBean> __CURSOR_FACTORY = new CityCarBeanCursor.Factory();

    static final CityCarBeanIdGetter __ID_GETTER = new CityCarBeanIdGetter();

    /**
     * Must stay declared before the Property constants below, because static fields initialise in
     * order and those constants would otherwise receive null as their entity info.
     */
    public final static CityCarBean_ __INSTANCE = new CityCarBean_();

    /**
     * The third argument is the property id the cursor copies into its __ID_ fields; id is the one
     * property flagged as the id, stored under the name "id".
     */
    public final static Property<CityCarBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<CityCarBean> cityCode = new Property<>(__INSTANCE, 1, 2, String.class, "cityCode");

    public final static Property<CityCarBean> cityName = new Property<>(__INSTANCE, 2, 3, String.class, "cityName");

    public final static Property<CityCarBean> cityId = new Property<>(__INSTANCE, 3, 4, String.class, "cityId");

    public final static Property<CityCarBean> adCode = new Property<>(__INSTANCE, 4, 5, String.class, "adCode");

    public final static Property<CityCarBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityCode,
            cityName,
            cityId,
            adCode
    };

    public final static Property<CityCarBean> __ID_PROPERTY = id;

    @Override
    public Property<CityCarBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityCarBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityCarBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityCarBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CityCarBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class CityCarBeanIdGetter implements IdGetter<CityCarBean> {
        public long getId(CityCarBean object) {
            Long id = object.getId();
            // A null id becomes 0, the same value the cursor sends for a null id when putting,
            // which marks the entity as new.
            return id != null ? id : 0;
        }
    }

}
