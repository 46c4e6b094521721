/*
 * Writes TripNoDate entities into an ObjectBox store. put reads the two string fields and the
 * current id, sends them to the native collect call in one step, and writes back the id the store
 * assigned. Factory builds the instances that the store requests through TripNoDate_'s cursor
 * factory.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for internal use by {@link TripNoDate_}.
 */
public final class TripNoDateCursor extends Cursor<TripNoDate> {

    private static final TripNoDate_.TripNoDateIdGetter ID_GETTER = TripNoDate_.__ID_GETTER;

    /**
     * Cached model property ids, 2 for keyword and 3 for sourceTypeName, read once from
     * TripNoDate_.
     */
    private final static int __ID_keyword = TripNoDate_.keyword.id;
    private final static int __ID_sourceTypeName = TripNoDate_.sourceTypeName.id;

    public TripNoDateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripNoDate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TripNoDate object) {
        return ID_GETTER.getId(object);
    }

    @Override
    public final long put(TripNoDate entity) {
        String keyword = entity.getKeyword();
        // A zero property id marks the slot as unused, so a null keyword is left out rather than
        // written.
        int __id_keyword = keyword != null ? __ID_keyword : 0;
        String sourceTypeName = entity.getSourceTypeName();
        int __id_sourceTypeName = sourceTypeName != null ? __ID_sourceTypeName : 0;

        // Only two string slots are needed; the remaining slots get zero ids with null or 0
        // values.
        long __assignedId = collect313311(cursor, entity.getId(),3, __id_keyword, keyword, __id_sourceTypeName, sourceTypeName, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Stores the assigned id on the caller's object so that a later put of the same object
        // targets the same record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<TripNoDate> {
        @Override
        public Cursor<TripNoDate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripNoDateCursor(tx, cursor, boxStore);
        }
    }
}
