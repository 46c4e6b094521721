/*
 * Writes BirthdayUserCode objects into an ObjectBox store. The Factory creates one cursor per
 * transaction, getId goes through the entity info's id getter, and put sends the user code in a
 * single native call before copying the returned id back onto the object.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BirthdayUserCodeCursor extends Cursor<BirthdayUserCode> {
    private static final BirthdayUserCode_.BirthdayUserCodeIdGetter ID_GETTER = BirthdayUserCode_.__ID_GETTER;
    private static final int __ID_userCode = BirthdayUserCode_.userCode.id;

    static final class Factory implements CursorFactory<BirthdayUserCode> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<BirthdayUserCode> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new BirthdayUserCodeCursor(transaction, cursorHandle, boxStore);
        }
    }

    public BirthdayUserCodeCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, BirthdayUserCode_.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(BirthdayUserCode birthdayUserCode) {
        return ID_GETTER.getId(birthdayUserCode);
    }

    @Override // io.objectbox.Cursor
    public final long put(BirthdayUserCode birthdayUserCode) {
        String userCode = birthdayUserCode.getUserCode();
        // A property id of 0 marks the slot as empty, so a null user code is skipped rather than
        // written.
        int userCodeId = userCode != null ? __ID_userCode : 0;
        // Flag 3 combines the first and complete put flags, so this one call both opens and
        // finishes the object. The trailing zeros and nulls fill unused slots.
        long id = collect313311(this.cursor, birthdayUserCode.getId(), 3, userCodeId, userCode, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        birthdayUserCode.setId(id);
        return id;
    }
}
