/*
 * Writes HotelSearchRecord objects into the ObjectBox store in a single native call. The call
 * carries the keyword string, the optional keywordType number and the key. The returned id is then
 * set on the entity.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HotelSearchRecordCursor extends Cursor<HotelSearchRecord> {
    private final static HotelSearchRecord_.HotelSearchRecordIdGetter ID_GETTER = HotelSearchRecord_.__ID_GETTER;

    private final static int __ID_keyword = HotelSearchRecord_.keyword.id;
    private final static int __ID_keywordType = HotelSearchRecord_.keywordType.id;

    public HotelSearchRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HotelSearchRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HotelSearchRecord entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HotelSearchRecord entity) {
        String keyword = entity.getKeyword();
        int __id1 = keyword != null ? __ID_keyword : 0;
        Integer keywordType = entity.getKeywordType();
        // keywordType is a boxed Integer, so it can be null, and id 0 marks it absent. In the call
        // below the value is unboxed only when that id is non-zero, so a null never triggers a
        // NullPointerException.
        int __id2 = keywordType != null ? __ID_keywordType : 0;

        // flag 3: first and completing part of the put in one call
        long id = collect313311(cursor, entity.getId(), 3, __id1, keyword, 0, null, 0, null, 0, null, __id2, __id2 != 0 ? keywordType : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the caller's object in step with the stored id, which is also returned.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<HotelSearchRecord> {
        @Override
        public Cursor<HotelSearchRecord> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new HotelSearchRecordCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
