/*
 * Describes the CityCarListBean entity to the ObjectBox store: its database and display names,
 * entity id 15, its three properties, and the objects that read ids and build cursors. The library
 * reads all of this through the EntityInfo getters, which return the static fields or literal
 * copies of them, so each literal in a getter must match its constant. Statics initialize top to
 * bottom, so __INSTANCE is declared before the properties that pass it to their constructors.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CityCarListBean_ implements EntityInfo<CityCarListBean> {

    /** Internal DB name "entity-name". */
    public static final String __DB_NAME = "CityCarListBean";

    /** Internal DB entity-id. */
    public static final int __ENTITY_ID = 15;

    /** Internal DB name used in DB tools for "entity-name". */
    public static final String __ENTITY_NAME = "CityCarListBean";

    /** Class of the entity. */
    public static final Class<CityCarListBean> __ENTITY_CLASS = CityCarListBean.class;

    /** Creates cursors for this entity. */
    public static final CursorFactory<CityCarListBean> __CURSOR_FACTORY = new CityCarListBeanCursor.Factory();

    static final CityCarListBeanIdGetter __ID_GETTER = new CityCarListBeanIdGetter();
    public final static CityCarListBean_ __INSTANCE = new CityCarListBean_();

    /**
     * The arguments are the entity info, ordinal 0, property id 1, the type, the name, the id flag
     * and the database name. The boxed Long type is why the id getter below has to handle null.
     */
    public final static Property<CityCarListBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<CityCarListBean> cityCode = new Property<>(__INSTANCE, 1, 2, String.class, "cityCode");

    public final static Property<CityCarListBean> cityName = new Property<>(__INSTANCE, 2, 3, String.class, "cityName");

    /**
     * The order follows the ordinals 0, 1 and 2 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CityCarListBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityCode,
            cityName
    };

    public final static Property<CityCarListBean> __ID_PROPERTY = id;

    @Override
    public Property<CityCarListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CityCarListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CityCarListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CityCarListBean> getIdGetter() {
        return __ID_GETTER;
    }

    /** Internal DB entity-id. */
    @Override
    public int getEntityId() {
        // This is a literal copy of __ENTITY_ID, so changing one without the other makes them
        // disagree.
        return 15;
    }

    @Override
    public String getDbName() {
        return "CityCarListBean";
    }

    @Override
    public String getEntityName() {
        return "CityCarListBean";
    }

    @Override
    public Class<CityCarListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /** Reads the id of an entity, 0 when it has none yet. */
    static final class CityCarListBeanIdGetter implements IdGetter<CityCarListBean> {
        @Override
        public long getId(CityCarListBean object) {
            // An unsaved bean may hold null here. Returning 0 keeps unboxing from throwing, and 0
            // is the id ObjectBox treats as not yet stored.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
