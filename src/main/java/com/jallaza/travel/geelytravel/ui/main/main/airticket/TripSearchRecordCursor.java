/*
 * Writes TripSearchRecord objects into ObjectBox. put spreads eight strings over two string-only
 * collect calls. The type string and both time values go into a final mixed collect that also
 * carries the entity id. Null fields get property id 0 and are skipped, and the id the store
 * returns is written back to the entity. Factory lets TripSearchRecord_ create one cursor per
 * transaction.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation class for {@link TripSearchRecord}. Used internally by ObjectBox.
 */
public final class TripSearchRecordCursor extends Cursor<TripSearchRecord> {

    // Property IDs are used to reference (update) properties in DB entity objects.
    //@formatter:off
    private final static int __ID_leaveCityName = TripSearchRecord_.leaveCityName.id;
    private final static int __ID_leaveAirportName = TripSearchRecord_.leaveAirportName.id;
    private final static int __ID_leaveCityCode = TripSearchRecord_.leaveCityCode.id;
    private final static int __ID_arrivalCityName = TripSearchRecord_.arrivalCityName.id;
    private final static int __ID_arrivalAirportName = TripSearchRecord_.arrivalAirportName.id;
    private final static int __ID_arrivalCityCode = TripSearchRecord_.arrivalCityCode.id;
    private final static int __ID_leaveTime = TripSearchRecord_.leaveTime.id;
    private final static int __ID_leaveWeek = TripSearchRecord_.leaveWeek.id;
    private final static int __ID_arrivalTime = TripSearchRecord_.arrivalTime.id;
    private final static int __ID_arrivalWeek = TripSearchRecord_.arrivalWeek.id;
    private final static int __ID_type = TripSearchRecord_.type.id;
    //@formatter:on

    public TripSearchRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripSearchRecord_.__INSTANCE, boxStore);
    }

    /**
     * Taken from TripSearchRecord_.idGetter; getId only delegates to it.
     */
    private static final TripSearchRecord_.TripSearchRecordIdGetter idGetter = TripSearchRecord_.idGetter;

    @Override
    public final long getId(TripSearchRecord entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(TripSearchRecord entity) {
        String leaveCityName = entity.getLeaveCityName();
        int __id1 = leaveCityName != null ? __ID_leaveCityName : 0;
        String leaveAirportName = entity.getLeaveAirportName();
        int __id2 = leaveAirportName != null ? __ID_leaveAirportName : 0;
        String leaveCityCode = entity.getLeaveCityCode();
        int __id3 = leaveCityCode != null ? __ID_leaveCityCode : 0;
        String arrivalCityName = entity.getArrivalCityName();
        int __id4 = arrivalCityName != null ? __ID_arrivalCityName : 0;

        // Flag 1 opens the put and flag 0 continues it. Entity id 0 is passed because only the
        // closing call supplies the real id.
        collect400000(cursor, 0, 1, __id1, leaveCityName, __id2, leaveAirportName, __id3, leaveCityCode, __id4, arrivalCityName);

        String arrivalAirportName = entity.getArrivalAirportName();
        int __id5 = arrivalAirportName != null ? __ID_arrivalAirportName : 0;
        String arrivalCityCode = entity.getArrivalCityCode();
        int __id6 = arrivalCityCode != null ? __ID_arrivalCityCode : 0;
        String leaveWeek = entity.getLeaveWeek();
        int __id7 = leaveWeek != null ? __ID_leaveWeek : 0;
        String arrivalWeek = entity.getArrivalWeek();
        int __id8 = arrivalWeek != null ? __ID_arrivalWeek : 0;

        collect400000(cursor, 0, 0,
                __id5, arrivalAirportName, __id6, arrivalCityCode, __id7, leaveWeek, __id8, arrivalWeek);

        // type is the ninth string; it goes into the final call together with leaveTime and
        // arrivalTime.
        String type = entity.getType();
        int __id9 = type != null ? __ID_type : 0;

        Long leaveTime = entity.getLeaveTime();
        int __id10 = leaveTime != null ? __ID_leaveTime : 0;
        Long arrivalTime = entity.getArrivalTime();
        int __id11 = arrivalTime != null ? __ID_arrivalTime : 0;

        // The slots run three strings, one byte array, three longs, three ints, one float and one
        // double. Only the first string slot and the first two long slots get real ids; every
        // other slot has id 0 and is ignored. Example: if arrivalTime is null, __id11 is 0 and 0L
        // is sent but not stored. Flag 2 ends the put, and the call returns the assigned id.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id9, type, 0, null, 0, null, 0, null, __id10, __id10 != 0 ? leaveTime.longValue() : 0L, __id11, __id11 != 0 ? arrivalTime.longValue() : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of the same object update its record instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TripSearchRecord> {
        @Override
        public Cursor<TripSearchRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripSearchRecordCursor(tx, cursor, boxStore);
        }
    }
}
