/*
 * Writes AirTicketInternationalCityHistory objects to ObjectBox, mapping the entity's seven string
 * fields to store columns whose ids come from AirTicketInternationalCityHistory_. The nested
 * Factory builds one cursor per transaction and reaches the store through that class's cursor
 * factory. put splits the fields across two collect calls, and the second call returns the stored
 * id, which put writes back to the entity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AirTicketInternationalCityHistoryCursor extends Cursor<AirTicketInternationalCityHistory> {
    /**
     * Creates a cursor bound to the given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<AirTicketInternationalCityHistory> {

        @Override
        public Cursor<AirTicketInternationalCityHistory> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new AirTicketInternationalCityHistoryCursor(transaction, cursor, boxStore);
        }
    }

    /**
     * Shared getter, so getId reads the id the same way the entity info does.
     */
    private static final AirTicketInternationalCityHistory_.HistoryIdGetter idGetter = AirTicketInternationalCityHistory_.__ID_GETTER;

    /**
     * Column ids are copied from the property metadata, which keeps this cursor and the entity
     * info on one numbering.
     */
    private static final int cityCodeColumn = AirTicketInternationalCityHistory_.cityCode.id;
    private static final int cityNameColumn = AirTicketInternationalCityHistory_.cityName.id;
    private static final int countryCodeColumn = AirTicketInternationalCityHistory_.countryCode.id;
    private static final int countryColumn = AirTicketInternationalCityHistory_.country.id;
    private static final int timezoneColumn = AirTicketInternationalCityHistory_.timezone.id;
    private static final int continentIdColumn = AirTicketInternationalCityHistory_.continentId.id;
    private static final int continentNameColumn = AirTicketInternationalCityHistory_.continentName.id;
    public AirTicketInternationalCityHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AirTicketInternationalCityHistory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AirTicketInternationalCityHistory entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(AirTicketInternationalCityHistory entity) {
        String cityCode = entity.getCityCode();
        // A column id of 0 marks a slot to skip, so null fields are left out of the write.
        int __id1 = cityCode != null ? cityCodeColumn : 0;
        String cityName = entity.getCityName();
        int __id2 = cityName != null ? cityNameColumn : 0;
        String countryCode = entity.getCountryCode();
        int __id3 = countryCode != null ? countryCodeColumn : 0;
        String country = entity.getCountry();
        int __id4 = country != null ? countryColumn : 0;
        // first of two put calls (flag 1), the second one completes the put (flag 2)
        collect400000(this.cursor, 0, 1,
                __id1, cityCode, __id2, cityName, __id3, countryCode, __id4, country);
        String timezone = entity.getTimezone();
        int __id5 = timezone != null ? timezoneColumn : 0;
        String continentId = entity.getContinentId();
        int __id6 = continentId != null ? continentIdColumn : 0;
        String continentName = entity.getContinentName();
        int __id7 = continentName != null ? continentNameColumn : 0;
        // The second call carries the entity's current id and the last three strings; its
        // remaining slots are unused and passed as 0 or null. The id it returns is written back,
        // so later puts of the same object update the same row.
        long __id = collect313311(this.cursor, entity.getId(), 2,
                __id5, timezone, __id6, continentId, __id7, continentName, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__id);
        return __id;
    }
}
