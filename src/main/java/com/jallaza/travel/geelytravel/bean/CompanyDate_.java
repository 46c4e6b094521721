/*
 * Holds the ObjectBox metadata for CompanyDate: entity id 19, a primitive long id at ordinal 0
 * with property id 1, and the keyword string at ordinal 1 with property id 2. The store reaches
 * these through the EntityInfo getters, while CompanyDateCursor takes the keyword id and the id
 * getter directly from the statics. Statics initialize in textual order, so __INSTANCE is set
 * before the properties that pass it on.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CompanyDate_ implements EntityInfo<CompanyDate> {

    /** Internal DB name "entity-name". */
    public static final String __DB_NAME = "CompanyDate";

    /** Internal DB entity-id. */
    public static final int __ENTITY_ID = 19;

    /** Internal DB name used in DB tools for "entity-name". */
    public static final String __ENTITY_NAME = "CompanyDate";

    /** Class of the entity. */
    public static final Class<CompanyDate> __ENTITY_CLASS = CompanyDate.class;

    /** Creates cursors for this entity. */
    public static final CursorFactory<CompanyDate> __CURSOR_FACTORY = new CompanyDateCursor.Factory();

    static final CompanyDateIdGetter __ID_GETTER = new CompanyDateIdGetter();
    public final static CompanyDate_ __INSTANCE = new CompanyDate_();

    /**
     * The true argument marks this as the id, and its long type means the id is never null here.
     */
    public final static Property<CompanyDate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CompanyDate> keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");

    /**
     * The array order follows the ordinals 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CompanyDate>[] __ALL_PROPERTIES = new Property[]{
            id,
            keyword
    };

    public final static Property<CompanyDate> __ID_PROPERTY = id;

    @Override
    public Property<CompanyDate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CompanyDate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CompanyDate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CompanyDate> getIdGetter() {
        return __ID_GETTER;
    }

    /** Internal DB entity-id. */
    @Override
    public int getEntityId() {
        // A literal copy of __ENTITY_ID that must stay equal to it.
        return 19;
    }

    @Override
    public String getDbName() {
        return "CompanyDate";
    }

    @Override
    public String getEntityName() {
        return "CompanyDate";
    }

    @Override
    public Class<CompanyDate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class CompanyDateIdGetter implements IdGetter<CompanyDate> {
        @Override
        public long getId(CompanyDate object) {
            // Returned as is. CompanyDateCursor uses this getter for getId, while its put passes
            // entity.getId() to the store as the key.
            return object.getId();
        }
    }
}
