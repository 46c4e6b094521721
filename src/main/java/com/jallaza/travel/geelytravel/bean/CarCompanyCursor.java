/*
 * Writes CarCompany objects into an ObjectBox store using two native calls. The first call carries
 * four of the string properties and the second carries the other two plus the object id. The
 * Factory creates one cursor per transaction, and put copies the resulting id back onto the
 * object.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CarCompanyCursor extends Cursor<CarCompany> {
    private static final CarCompany_.CarCompanyIdGetter ID_GETTER = CarCompany_.__ID_GETTER;
    private static final int __ID_address = CarCompany_.address.id;
    private static final int __ID_cityName = CarCompany_.cityName.id;
    private static final int __ID_companyName = CarCompany_.companyName.id;
    private static final int __ID_latitude = CarCompany_.latitude.id;
    private static final int __ID_longitude = CarCompany_.longitude.id;
    private static final int __ID_pCityName = CarCompany_.pCityName.id;

    static final class Factory implements CursorFactory<CarCompany> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<CarCompany> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CarCompanyCursor(transaction, cursorHandle, boxStore);
        }
    }

    public CarCompanyCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CarCompany_.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(CarCompany carCompany) {
        return ID_GETTER.getId(carCompany);
    }

    @Override // io.objectbox.Cursor
    public final long put(CarCompany carCompany) {
        String address = carCompany.getAddress();
        // Each nullable string is paired with its property id, or with 0 when the string is null,
        // so null values are skipped.
        int addressId = address != null ? __ID_address : 0;
        String cityName = carCompany.getCityName();
        int cityNameId = cityName != null ? __ID_cityName : 0;
        String companyName = carCompany.getCompanyName();
        int companyNameId = companyName != null ? __ID_companyName : 0;
        String latitude = carCompany.getLatitude();
        int latitudeId = latitude != null ? __ID_latitude : 0;
        long idValue = 0;
        // Flag 1 opens the object without finishing it. The id argument is 0 here because the
        // object's id is only passed in the closing call below.
        collect400000(this.cursor, 0, 1, addressId, address, cityNameId, cityName, companyNameId, companyName, latitudeId, latitude);
        Long id = carCompany.getId();
        String longitude = carCompany.getLongitude();
        int longitudeId = longitude != null ? __ID_longitude : 0;
        String pCityName = carCompany.getPCityName();
        // A null id stays 0, which ObjectBox treats as a new object and gives a fresh id; a
        // non-null id updates the object stored under it.
        if (id != null) {
            idValue = id.longValue();
        }
        // Flag 2 completes the put opened above. The returned id is written back, so a later put
        // of the same object updates it instead of inserting a copy.
        long newId = collect313311(this.cursor, idValue, 2, longitudeId, longitude, pCityName != null ? __ID_pCityName : 0, pCityName, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        carCompany.setId(newId);
        return newId;
    }
}
