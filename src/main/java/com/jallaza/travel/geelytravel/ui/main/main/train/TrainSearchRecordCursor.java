/*
 * ObjectBox cursor that writes TrainSearchRecord objects into the store. put reads each field,
 * pairs it with the property id cached from TrainSearchRecord_, and passes both to two native
 * collect calls. The second call returns the stored id, which is written back into the record. The
 * store builds instances through Factory, which TrainSearchRecord_.cursorFactory holds.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TrainSearchRecordCursor extends Cursor<TrainSearchRecord> {
    private static final TrainSearchRecord_.TrainSearchRecordIdGetter ID_GETTER = TrainSearchRecord_.idGetter;

    /**
     * Property ids are read once from TrainSearchRecord_ when the class loads and passed to the
     * native collect calls on every put.
     */
    private final static int __ID_leaveCityName = TrainSearchRecord_.leaveCityName.id;
    private final static int __ID_leaveCityCode = TrainSearchRecord_.leaveCityCode.id;
    private final static int __ID_leaveStationName = TrainSearchRecord_.leaveStationName.id;
    private final static int __ID_arrivalCityName = TrainSearchRecord_.arrivalCityName.id;
    private final static int __ID_arrivalCityCode = TrainSearchRecord_.arrivalCityCode.id;
    private final static int __ID_arrivalStationName = TrainSearchRecord_.arrivalStationName.id;
    private final static int __ID_leaveTime = TrainSearchRecord_.leaveTime.id;
    private final static int __ID_leaveWeek = TrainSearchRecord_.leaveWeek.id;

    public TrainSearchRecordCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, TrainSearchRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TrainSearchRecord record) {
        return ID_GETTER.getId(record);
    }

    @Override
    public final long put(TrainSearchRecord record) {
        String leaveCityName = record.getLeaveCityName();
        // A null field gets id 0, which tells the native call to skip that slot; for example, a
        // record with no leaveCityName writes nothing for it.
        int leaveCityNameId = leaveCityName != null ? __ID_leaveCityName : 0;
        String leaveCityCode = record.getLeaveCityCode();
        int leaveCityCodeId = leaveCityCode != null ? __ID_leaveCityCode : 0;
        String leaveStationName = record.getLeaveStationName();
        int leaveStationNameId = leaveStationName != null ? __ID_leaveStationName : 0;
        String arrivalCityName = record.getArrivalCityName();
        int arrivalCityNameId = arrivalCityName != null ? __ID_arrivalCityName : 0;
        // First batch of string properties; the second call writes the rest and returns the id
        collect400000(this.cursor, 0L, 1, leaveCityNameId, leaveCityName, leaveCityCodeId, leaveCityCode,
                leaveStationNameId, leaveStationName, arrivalCityNameId, arrivalCityName);

        String arrivalCityCode = record.getArrivalCityCode();
        int arrivalCityCodeId = arrivalCityCode != null ? __ID_arrivalCityCode : 0;
        String arrivalStationName = record.getArrivalStationName();
        int arrivalStationNameId = arrivalStationName != null ? __ID_arrivalStationName : 0;
        String leaveWeek = record.getLeaveWeek();
        int leaveWeekId = leaveWeek != null ? __ID_leaveWeek : 0;
        Long leaveTime = record.getLeaveTime();
        int leaveTimeId = leaveTime != null ? __ID_leaveTime : 0;
        // The record's own id goes in: 0 asks the store for a new id, while an existing id
        // overwrites that object. Unused slots get id 0 and empty values. leaveTime is only
        // unboxed when its id is non-zero, which avoids a NullPointerException on a null Long.
        long id = collect313311(this.cursor, record.getId(), 2, arrivalCityCodeId, arrivalCityCode,
                arrivalStationNameId, arrivalStationName, leaveWeekId, leaveWeek, 0, null, leaveTimeId,
                leaveTimeId != 0 ? leaveTime.longValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writes the id back so that a later put of the same object updates it instead of
        // inserting a copy.
        record.setId(id);
        return id;
    }

    /**
     * Gives the store a new cursor for each transaction and native cursor handle it passes in.
     */
    static final class Factory implements CursorFactory<TrainSearchRecord> {
        @Override
        public Cursor<TrainSearchRecord> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new TrainSearchRecordCursor(transaction, cursor, boxStore);
        }
    }
}
