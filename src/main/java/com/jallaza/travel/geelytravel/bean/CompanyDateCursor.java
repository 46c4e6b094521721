/*
 * Writes CompanyDate objects into the ObjectBox store. Its one string property goes out with the
 * key in a single native call, and the id the store returns is set back on the entity.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CompanyDateCursor extends Cursor<CompanyDate> {
    private final static CompanyDate_.CompanyDateIdGetter ID_GETTER = CompanyDate_.__ID_GETTER;

    private final static int __ID_keyword = CompanyDate_.keyword.id;

    public CompanyDateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompanyDate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CompanyDate entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CompanyDate entity) {
        String keyword = entity.getKeyword();
        // A null keyword gets id 0, so its slot is skipped and the property stays unset.
        int __id1 = keyword != null ? __ID_keyword : 0;

        // flag 3: first and completing part of the put in one call
        long id = collect313311(cursor, entity.getId(), 3, __id1, keyword, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the caller's object in step with the stored id, which is also the return value.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<CompanyDate> {
        @Override
        public Cursor<CompanyDate> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CompanyDateCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
