/*
 * Writes MultiWayTripSearchTrip objects into an ObjectBox store. put spreads the nine data fields
 * over three collect calls to the native cursor; the last call also carries the entity id and
 * returns the id the store assigned. Property ids come from MultiWayTripSearchTrip_, whose factory
 * hands out these cursors per transaction.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation class for {@link MultiWayTripSearchTrip}. Used internally by ObjectBox.
 */
public final class MultiWayTripSearchTripCursor extends Cursor<MultiWayTripSearchTrip> {
    /**
     * Shared with MultiWayTripSearchTrip_, so getId uses the same getter that the entity info
     * exposes.
     */
    private static final MultiWayTripSearchTrip_.MultiWayTripSearchTripIdGetter idGetter = MultiWayTripSearchTrip_.__ID_GETTER;

    /**
     * Reading these statics forces MultiWayTripSearchTrip_ to initialise before any put.
     */
    private final static int leaveCityNameId = MultiWayTripSearchTrip_.leaveCityName.id;
    private final static int leaveAirportNameId = MultiWayTripSearchTrip_.leaveAirportName.id;
    private final static int leaveCityCodeId = MultiWayTripSearchTrip_.leaveCityCode.id;
    private final static int arrivalCityNameId = MultiWayTripSearchTrip_.arrivalCityName.id;
    private final static int arrivalAirportNameId = MultiWayTripSearchTrip_.arrivalAirportName.id;
    private final static int arrivalCityCodeId = MultiWayTripSearchTrip_.arrivalCityCode.id;
    private final static int leaveTimeId = MultiWayTripSearchTrip_.leaveTime.id;
    private final static int leaveWeekId = MultiWayTripSearchTrip_.leaveWeek.id;
    private final static int cabinId = MultiWayTripSearchTrip_.cabin.id;

    public MultiWayTripSearchTripCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MultiWayTripSearchTrip_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MultiWayTripSearchTrip entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(MultiWayTripSearchTrip entity) {
        String leaveCityName = entity.getLeaveCityName();
        // A null field gets property id 0, and collect skips that slot. Example: if
        // leaveAirportName is null, __id3 is 0 and only the other three strings of this call are
        // stored.
        int __id2 = leaveCityName != null ? leaveCityNameId : 0;
        String leaveAirportName = entity.getLeaveAirportName();
        int __id3 = leaveAirportName != null ? leaveAirportNameId : 0;
        String leaveCityCode = entity.getLeaveCityCode();
        int __id4 = leaveCityCode != null ? leaveCityCodeId : 0;
        String arrivalCityName = entity.getArrivalCityName();
        int __id5 = arrivalCityName != null ? arrivalCityNameId : 0;

        // Flags 1, 0 and 2 mark the first, middle and final call of one put. Both string calls
        // pass id 0 because the real id is supplied only with the final call.
        collect400000(cursor, 0, 1, __id2, leaveCityName, __id3, leaveAirportName, __id4, leaveCityCode, __id5, arrivalCityName);

        String arrivalAirportName = entity.getArrivalAirportName();
        int __id6 = arrivalAirportName != null ? arrivalAirportNameId : 0;
        String arrivalCityCode = entity.getArrivalCityCode();
        int __id7 = arrivalCityCode != null ? arrivalCityCodeId : 0;
        String leaveWeek = entity.getLeaveWeek();
        int __id8 = leaveWeek != null ? leaveWeekId : 0;
        String cabin = entity.getCabin();
        int __id9 = cabin != null ? cabinId : 0;

        collect400000(cursor, 0, 0,
                __id6, arrivalAirportName, __id7, arrivalCityCode, __id8, leaveWeek, __id9, cabin);

        Long leaveTime = entity.getLeaveTime();
        int __id1 = leaveTime != null ? leaveTimeId : 0;

        // leaveTime is the only numeric field, so the other three long slots carry id 0. An entity
        // id of 0 asks the store for a new id, which is written back to the entity before
        // returning.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __id1, __id1 != 0 ? leaveTime.longValue() : 0L, 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MultiWayTripSearchTrip> {
        @Override
        public Cursor<MultiWayTripSearchTrip> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MultiWayTripSearchTripCursor(tx, cursor, boxStore);
        }
    }
}
