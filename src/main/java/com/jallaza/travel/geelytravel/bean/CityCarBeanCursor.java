package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "CityCarBean".
 */
public final class CityCarBeanCursor extends Cursor<CityCarBean> {

    /**
     * Reuses the entity's shared getter, so id reads match CityCarBean_.
     */
    private final static CityCarBean_.CityCarBeanIdGetter ID_GETTER = CityCarBean_.__ID_GETTER;

    /**
     * Property ids are read once from CityCarBean_, so the cursor stays in step with the property
     * table.
     */
    private final static int __ID_cityCode = CityCarBean_.cityCode.id;
    private final static int __ID_cityName = CityCarBean_.cityName.id;
    private final static int __ID_cityId = CityCarBean_.cityId.id;
    private final static int __ID_adCode = CityCarBean_.adCode.id;

    public CityCarBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityCarBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityCarBean entity) {
        // A null id comes back as 0, the value this cursor sends for a new object.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database. Internally, a null ID indicates an entity is new.
     * When a new object is {@link Cursor#put first put}, the database assigned an ID is now set on the entity object.
     */
    @Override
    public long put(CityCarBean entity) {
        Long id = entity.getId();
        String cityCode = entity.getCityCode();
        // An id of 0 marks the slot as unused, so a null string is passed with id 0 rather than
        // written as a value.
        int __id1 = cityCode != null ? __ID_cityCode : 0;
        String cityName = entity.getCityName();
        int __id2 = cityName != null ? __ID_cityName : 0;
        String cityId = entity.getCityId();
        int __id3 = cityId != null ? __ID_cityId : 0;
        String adCode = entity.getAdCode();
        int __id4 = adCode != null ? __ID_adCode : 0;

        // A null entity id is sent as 0. The four string slots follow as id and value pairs, in
        // the order read above.
        long __assignedId = collect400000(cursor, id != null ? id : 0L, 3,
                __id1, cityCode, __id2, cityName, __id3, cityId, __id4, adCode);
        // Writing the returned id back means a second put of the same object updates it instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }


    /**
     * The cursor factory is created by CityCarBean_ and handed out through getCursorFactory().
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<CityCarBean> {
        @Override
        public Cursor<CityCarBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CityCarBeanCursor(tx, cursor, boxStore);
        }
    }
}
