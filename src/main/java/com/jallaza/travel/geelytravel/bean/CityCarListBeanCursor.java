/*
 * Writes CityCarListBean objects into an ObjectBox store with one native call that carries the two
 * city strings, then copies the returned id back onto the object. The Factory creates one cursor
 * per transaction, and getId goes through the entity info's id getter.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CityCarListBeanCursor extends Cursor<CityCarListBean> {
    private static final CityCarListBean_.CityCarListBeanIdGetter ID_GETTER = CityCarListBean_.__ID_GETTER;
    private static final int __ID_cityCode = CityCarListBean_.cityCode.id;
    private static final int __ID_cityName = CityCarListBean_.cityName.id;

    static final class Factory implements CursorFactory<CityCarListBean> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<CityCarListBean> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CityCarListBeanCursor(transaction, cursorHandle, boxStore);
        }
    }

    public CityCarListBeanCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CityCarListBean_.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(CityCarListBean cityCarListBean) {
        return ID_GETTER.getId(cityCarListBean);
    }

    @Override // io.objectbox.Cursor
    public final long put(CityCarListBean cityCarListBean) {
        Long id = cityCarListBean.getId();
        // The id is a nullable Long. A null id becomes 0, which ObjectBox reads as a new object
        // that needs a fresh id.
        long longValue = id != null ? id.longValue() : 0;
        String cityCode = cityCarListBean.getCityCode();
        int cityCodeId = cityCode != null ? __ID_cityCode : 0;
        String cityName = cityCarListBean.getCityName();
        // Flag 3 means first and complete in one call. A null city code or city name passes
        // property id 0, so that value is skipped.
        long newId = collect313311(this.cursor, longValue, 3, cityCodeId, cityCode, cityName != null ? __ID_cityName : 0, cityName, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        cityCarListBean.setId(newId);
        return newId;
    }
}
