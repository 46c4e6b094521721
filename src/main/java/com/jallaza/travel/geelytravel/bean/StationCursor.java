/*
 * Writes Station objects into the ObjectBox store. Its five string properties need two native
 * calls. cityCode, full, simple and stationCode go in the first call, and stationName goes with
 * the key in the completing call, whose returned id is set back on the entity. Unlike
 * CityStationCursor, it handles no relation and does not attach the store to the entity.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StationCursor extends Cursor<Station> {
    private final static Station_.StationIdGetter ID_GETTER = Station_.__ID_GETTER;

    private final static int __ID_cityCode = Station_.cityCode.id;
    private final static int __ID_full = Station_.full.id;
    private final static int __ID_simple = Station_.simple.id;
    private final static int __ID_stationCode = Station_.stationCode.id;
    private final static int __ID_stationName = Station_.stationName.id;

    public StationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Station_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Station entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Station entity) {
        String cityCode = entity.getCityCode();
        // Each null string gets property id 0, so its slot is skipped. For example, a Station with
        // only stationName set sends four empty slots in the first call.
        int __id1 = cityCode != null ? __ID_cityCode : 0;
        String full = entity.getFull();
        int __id2 = full != null ? __ID_full : 0;
        String simple = entity.getSimple();
        int __id3 = simple != null ? __ID_simple : 0;
        String stationCode = entity.getStationCode();
        int __id4 = stationCode != null ? __ID_stationCode : 0;

        // flag 1: first part of a put, flag 2: completing part
        collect400000(cursor, 0, 1, __id1, cityCode, __id2, full, __id3, simple, __id4, stationCode);

        String stationName = entity.getStationName();
        int __id5 = stationName != null ? __ID_stationName : 0;

        // Only this second call's result is used as the id, and the first call's result is
        // ignored. put makes both calls in this order.
        long id = collect313311(cursor, entity.getId(), 2, __id5, stationName, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<Station> {
        @Override
        public Cursor<Station> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new StationCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
