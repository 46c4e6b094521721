/*
 * Writes CityStation objects into the ObjectBox store through a native cursor. put spreads the
 * five string properties over two native calls: four values go in the first, and the fifth goes
 * with the key in the second. It then writes the resulting id back and applies the stationInfoList
 * relation. Property ids and the id getter come from CityStation_, and Factory is how that class's
 * cursor factory builds instances.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CityStationCursor extends Cursor<CityStation> {
    private final static CityStation_.CityStationIdGetter ID_GETTER = CityStation_.__ID_GETTER;

    /**
     * These ids are resolved once from the property metadata, so put does not have to look them up
     * on each call.
     */
    private final static int __ID_cityCode = CityStation_.cityCode.id;
    private final static int __ID_cityInitial = CityStation_.cityInitial.id;
    private final static int __ID_cityNameCn = CityStation_.cityNameCn.id;
    private final static int __ID_cityNameEn = CityStation_.cityNameEn.id;
    private final static int __ID_hotCityStatus = CityStation_.hotCityStatus.id;

    public CityStationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityStation_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CityStation entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CityStation entity) {
        String cityCode = entity.getCityCode();
        // A null value gets id 0, which leaves its slot empty so the property is not written. Each
        // field below follows the same pattern.
        int __id1 = cityCode != null ? __ID_cityCode : 0;
        String cityInitial = entity.getCityInitial();
        int __id2 = cityInitial != null ? __ID_cityInitial : 0;
        String cityNameCn = entity.getCityNameCn();
        int __id3 = cityNameCn != null ? __ID_cityNameCn : 0;
        String cityNameEn = entity.getCityNameEn();
        int __id4 = cityNameEn != null ? __ID_cityNameEn : 0;

        // flag 1: first part of a put, flag 2: completing part
        collect400000(cursor, 0, 1, __id1, cityCode, __id2, cityInitial, __id3, cityNameCn, __id4, cityNameEn);

        String hotCityStatus = entity.getHotCityStatus();
        int __id5 = hotCityStatus != null ? __ID_hotCityStatus : 0;
        // The entity's current id is passed as the key, and the returned id is the one the store
        // used. For example, 0 goes in and a newly assigned id comes out.
        long id = collect313311(cursor, entity.getId(), 2, __id5, hotCityStatus, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        // Attaches the store to the entity so its to-many list can be resolved through it later.
        entity.__boxStore = boxStoreForEntities;

        // This runs only after setId, so the relation is applied to the id the entity now holds.
        checkApplyToManyToDb(entity.getStationInfoList(), Station.class);
        return id;
    }

    static final class Factory implements CursorFactory<CityStation> {
        @Override
        public Cursor<CityStation> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CityStationCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
