/*
 * Writes CommonDate objects into the ObjectBox store. Both string properties fit in one native
 * call, so put stores keyword and complexKeyword together with the key in a single step. It then
 * writes the resulting id back onto the entity.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CommonDateCursor extends Cursor<CommonDate> {
    private final static CommonDate_.CommonDateIdGetter ID_GETTER = CommonDate_.__ID_GETTER;

    private final static int __ID_keyword = CommonDate_.keyword.id;
    private final static int __ID_complexKeyword = CommonDate_.complexKeyword.id;

    public CommonDateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommonDate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommonDate entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CommonDate entity) {
        String keyword = entity.getKeyword();
        // A null value gets id 0, which leaves its slot empty so that property is not written.
        int __id1 = keyword != null ? __ID_keyword : 0;
        String complexKeyword = entity.getComplexKeyword();
        int __id2 = complexKeyword != null ? __ID_complexKeyword : 0;

        // flag 3: first and completing part of the put in one call
        long id = collect313311(cursor, entity.getId(), 3, __id1, keyword, __id2, complexKeyword, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes back the id the store used, so an entity put with id 0 carries its new id
        // afterwards.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<CommonDate> {
        @Override
        public Cursor<CommonDate> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CommonDateCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
