/*
 * Writes CityAirport objects into an ObjectBox store using two native calls. The first call
 * carries the four city strings; the second carries the integer hot-city status together with the
 * id. The returned id is then set on the object.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CityAirportCursor extends Cursor<CityAirport> {
    private static final CityAirport_.CityAirportIdGetter ID_GETTER = CityAirport_.__ID_GETTER;
    private static final int __ID_cityCode = CityAirport_.cityCode.id;
    private static final int __ID_cityInitial = CityAirport_.cityInitial.id;
    private static final int __ID_cityNameCn = CityAirport_.cityNameCn.id;
    private static final int __ID_cityNameEn = CityAirport_.cityNameEn.id;
    private static final int __ID_hotCityStatus = CityAirport_.hotCityStatus.id;

    static final class Factory implements CursorFactory<CityAirport> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<CityAirport> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CityAirportCursor(transaction, cursorHandle, boxStore);
        }
    }

    public CityAirportCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CityAirport_.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(CityAirport cityAirport) {
        return ID_GETTER.getId(cityAirport);
    }

    @Override // io.objectbox.Cursor
    public final long put(CityAirport cityAirport) {
        String cityCode = cityAirport.getCityCode();
        int cityCodeId = cityCode != null ? __ID_cityCode : 0;
        String cityInitial = cityAirport.getCityInitial();
        int cityInitialId = cityInitial != null ? __ID_cityInitial : 0;
        String cityNameCn = cityAirport.getCityNameCn();
        int cityNameCnId = cityNameCn != null ? __ID_cityNameCn : 0;
        String cityNameEn = cityAirport.getCityNameEn();
        // Flag 1 opens the put with id 0. A null cityNameEn sends property id 0 so its value is
        // skipped, the same as the three strings checked above.
        collect400000(this.cursor, 0, 1, cityCodeId, cityCode, cityInitialId, cityInitial, cityNameCnId, cityNameCn, cityNameEn != null ? __ID_cityNameEn : 0, cityNameEn);
        // hotCityStatus is a primitive int widened to long and is always written under its own
        // property id, because it cannot be null. Flag 2 completes the put started above. The id
        // comes straight from a primitive getter, so 0 there means a new object.
        long newId = collect004000(this.cursor, cityAirport.getId(), 2, __ID_hotCityStatus, (long) cityAirport.getHotCityStatus(), 0, 0, 0, 0, 0, 0);
        cityAirport.setId(newId);
        return newId;
    }
}
