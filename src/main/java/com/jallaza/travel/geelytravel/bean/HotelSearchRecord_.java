/*
 * Holds the ObjectBox metadata for HotelSearchRecord: entity id 10, a primitive long id, a keyword
 * string and a nullable Integer keywordType. HotelSearchRecordCursor reads the property ids and
 * the id getter from these statics, and the store reads the rest through the EntityInfo getters.
 * __INSTANCE is declared before the properties because statics initialize in textual order.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HotelSearchRecord_ implements EntityInfo<HotelSearchRecord> {

    /** Internal DB name "entity-name". */
    public static final String __DB_NAME = "HotelSearchRecord";

    /** Internal DB entity-id. */
    public static final int __ENTITY_ID = 10;

    /** Internal DB name used in DB tools for "entity-name". */
    public static final String __ENTITY_NAME = "HotelSearchRecord";

    /** Class of the entity. */
    public static final Class<HotelSearchRecord> __ENTITY_CLASS = HotelSearchRecord.class;

    /** Creates cursors for this entity. */
    public static final CursorFactory<HotelSearchRecord> __CURSOR_FACTORY = new HotelSearchRecordCursor.Factory();

    static final HotelSearchRecordIdGetter __ID_GETTER = new HotelSearchRecordIdGetter();
    public final static HotelSearchRecord_ __INSTANCE = new HotelSearchRecord_();

    public final static Property<HotelSearchRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The ordinal and property id differ here: keyword is ordinal 1 but id 3, and keywordType is
     * ordinal 2 but id 4. Ordinals give positions in __ALL_PROPERTIES. The cursor writes by the
     * property id, which it reads through the .id field rather than from a literal.
     */
    public final static Property<HotelSearchRecord> keyword = new Property<>(__INSTANCE, 1, 3, String.class, "keyword");

    public final static Property<HotelSearchRecord> keywordType = new Property<>(__INSTANCE, 2, 4, Integer.class, "keywordType");

    /**
     * The array order follows the ordinals 0, 1 and 2, not the property ids.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HotelSearchRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            keyword,
            keywordType
    };

    public final static Property<HotelSearchRecord> __ID_PROPERTY = id;

    @Override
    public Property<HotelSearchRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<HotelSearchRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<HotelSearchRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<HotelSearchRecord> getIdGetter() {
        return __ID_GETTER;
    }

    /** Internal DB entity-id. */
    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 10;
    }

    @Override
    public String getDbName() {
        return "HotelSearchRecord";
    }

    @Override
    public String getEntityName() {
        return "HotelSearchRecord";
    }

    @Override
    public Class<HotelSearchRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class HotelSearchRecordIdGetter implements IdGetter<HotelSearchRecord> {
        @Override
        public long getId(HotelSearchRecord object) {
            // The id is a primitive long, so it is returned without a null check.
            return object.getId();
        }
    }
}
