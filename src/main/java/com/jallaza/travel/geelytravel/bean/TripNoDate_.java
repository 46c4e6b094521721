/*
 * Describes the TripNoDate entity to ObjectBox: its database name, model entity id, class, cursor
 * factory, id getter and three properties, id, keyword and sourceTypeName. TripNoDateCursor takes
 * its id getter and its keyword and sourceTypeName ids from here. Queries use the static Property
 * fields to refer to those columns.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for queries.
 */
public final class TripNoDate_ implements EntityInfo<TripNoDate> {

    public static final String __DB_NAME = "TripNoDate";
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "TripNoDate";

    public static final Class<TripNoDate> __ENTITY_CLASS = TripNoDate.class;
    public static final CursorFactory<TripNoDate> __CURSOR_FACTORY = new TripNoDateCursor.Factory();
    static final TripNoDateIdGetter __ID_GETTER = new TripNoDateIdGetter();
    /**
     * Must be created before the Property fields below, since static initialisers run top to
     * bottom and each Property takes this instance as its owner.
     */
    public static final TripNoDate_ __INSTANCE = new TripNoDate_();
    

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
    public IdGetter<TripNoDate> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public Class<TripNoDate> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override
    public CursorFactory<TripNoDate> getCursorFactory(){
        return __CURSOR_FACTORY;
    }

    /**
     * The trailing true and "id" mark this long field as the entity's id, which the store assigns
     * on put.
     */
    public static final Property<TripNoDate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<TripNoDate> keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");
    public static final Property<TripNoDate> sourceTypeName = new Property<>(__INSTANCE, 2, 3, String.class, "sourceTypeName");

    /**
     * The array order matches each property's ordinal, 0 to 2.
     */
    public final static Property<TripNoDate>[] __ALL_PROPERTIES = new Property[]{
                id,
                keyword,
                sourceTypeName,
    };

    /**
     * Refers to id, so it has to be declared after it.
     */
    public static final Property<TripNoDate> __ID_PROPERTY = id;


    @Override
    public Property<TripNoDate>[] getAllProperties() {
          return __ALL_PROPERTIES;
    }

    public Property<TripNoDate> getIdProperty() {
          return __ID_PROPERTY;
    }

    static final class TripNoDateIdGetter implements IdGetter<TripNoDate> {
        @Override
        public long getId(TripNoDate object) {
            // TripNoDateCursor.getId delegates here, so both read the id the same way.
            return object.getId();
        }
    }

}
