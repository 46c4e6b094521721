/*
 * Holds the ObjectBox metadata for CommonDate: entity id 16, a primitive long id, and the keyword
 * and complexKeyword strings, with ordinals 0 to 2 and property ids 1 to 3. CommonDateCursor reads
 * its property ids and id getter here. The store reads the rest through the EntityInfo getters,
 * which return these statics or literal copies of them. __INSTANCE comes before the properties
 * because statics initialize in textual order.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CommonDate_ implements EntityInfo<CommonDate> {

    /** Internal DB name "entity-name". */
    public static final String __DB_NAME = "CommonDate";

    /** Internal DB entity-id. */
    public static final int __ENTITY_ID = 16;

    /** Internal DB name used in DB tools for "entity-name". */
    public static final String __ENTITY_NAME = "CommonDate";

    /** Class of the entity. */
    public static final Class<CommonDate> __ENTITY_CLASS = CommonDate.class;

    /** Creates cursors for this entity. */
    public static final CursorFactory<CommonDate> __CURSOR_FACTORY = new CommonDateCursor.Factory();

    static final CommonDateIdGetter __ID_GETTER = new CommonDateIdGetter();
    public final static CommonDate_ __INSTANCE = new CommonDate_();

    /**
     * The true argument marks this as the id property, and it is also exposed as __ID_PROPERTY.
     */
    public final static Property<CommonDate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CommonDate> keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");

    public final static Property<CommonDate> complexKeyword = new Property<>(__INSTANCE, 2, 3, String.class, "complexKeyword");

    /**
     * The array order follows the ordinals.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CommonDate>[] __ALL_PROPERTIES = new Property[]{
            id,
            keyword,
            complexKeyword
    };

    public final static Property<CommonDate> __ID_PROPERTY = id;

    @Override
    public Property<CommonDate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommonDate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CommonDate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CommonDate> getIdGetter() {
        return __ID_GETTER;
    }

    /** Internal DB entity-id. */
    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID, since the value is written twice.
        return 16;
    }

    @Override
    public String getDbName() {
        return "CommonDate";
    }

    @Override
    public String getEntityName() {
        return "CommonDate";
    }

    @Override
    public Class<CommonDate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class CommonDateIdGetter implements IdGetter<CommonDate> {
        @Override
        public long getId(CommonDate object) {
            // The id is a primitive long, so no null check is needed here, unlike the boxed id of
            // CityCarListBean.
            return object.getId();
        }
    }
}
