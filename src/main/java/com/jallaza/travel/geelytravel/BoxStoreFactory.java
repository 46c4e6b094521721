/*
 * Builds the ObjectBox data model for thirteen entities and returns a BoxStoreBuilder prepared
 * with it. buildModelBytes declares each entity with an id and uid pair, then its properties with
 * a type code, an id pair and optional flags, plus one relation, and serializes the result with
 * build(). createStore passes those bytes to the builder and registers the generated __INSTANCE of
 * the same thirteen entities in the same order. Each last-id pair in the model equals the highest
 * id declared for its kind, and changes need to keep that true.
 */
package com.jallaza.travel.geelytravel;

import com.jallaza.travel.geelytravel.bean.BirthdayUserCode_;
import com.jallaza.travel.geelytravel.bean.CarCompany_;
import com.jallaza.travel.geelytravel.bean.CityAirport_;
import com.jallaza.travel.geelytravel.bean.CityCarListBean_;
import com.jallaza.travel.geelytravel.bean.CityStation_;
import com.jallaza.travel.geelytravel.bean.CommonDate_;
import com.jallaza.travel.geelytravel.bean.CompanyDate_;
import com.jallaza.travel.geelytravel.bean.HotelSearchRecord_;
import com.jallaza.travel.geelytravel.bean.Station_;
import com.jallaza.travel.geelytravel.bean.TripNoDate_;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.MultiWayTripSearchTrip_;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.TripSearchRecord_;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainSearchRecord_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * 告诉框架 ObjectBox 实体的 meta 信息
 */
public class BoxStoreFactory {

    /**
     * Returns the builder unbuilt, so the caller can add settings such as the Android context
     * before calling build().
     */
    public static BoxStoreBuilder createStore() {
        BoxStoreBuilder
                builder = new BoxStoreBuilder(buildModelBytes());
        // Each entity registered here matches one entity() block in buildModelBytes, in the same
        // order; a new entity needs both an entry here and a block there.
        builder.entity(BirthdayUserCode_.__INSTANCE);
        builder.entity(CarCompany_.__INSTANCE);
        builder.entity(CityAirport_.__INSTANCE);
        builder.entity(CityCarListBean_.__INSTANCE);
        builder.entity(CityStation_.__INSTANCE);
        builder.entity(CommonDate_.__INSTANCE);
        builder.entity(CompanyDate_.__INSTANCE);
        builder.entity(HotelSearchRecord_.__INSTANCE);
        builder.entity(Station_.__INSTANCE);
        builder.entity(TripNoDate_.__INSTANCE);
        builder.entity(MultiWayTripSearchTrip_.__INSTANCE);
        builder.entity(TripSearchRecord_.__INSTANCE);
        builder.entity(TrainSearchRecord_.__INSTANCE);
        return builder;
    }


    /**
     * @return 用于定义实体 meta 信息的字节数据
     */
    private static byte[] buildModelBytes() {
        // These two variables are reused for every block, so each id() and flags() call applies to
        // the entity or property opened most recently.
        ModelBuilder modelBuilder = new ModelBuilder();
        ModelBuilder.EntityBuilder entity;
        ModelBuilder.PropertyBuilder property;
        // Entity ids in this model reach 20, held by TripNoDate, whose id and uid this pair
        // repeats; the other ids used are 6 to 16 and 19.
        modelBuilder.lastEntityId(20, 6323873131622637937L);
        // No property in this model declares an index.
        modelBuilder.lastIndexId(0, 0L);
        // Matches the only relation, stationInfoList on CityStation, which uses relation id 2 and
        // this same uid.
        modelBuilder.lastRelationId(2, 1345108831818264957L);
        entity = modelBuilder.entity(/*BirthdayUserCode*/ "BirthdayUserCode");
        entity.id(9, 6163287785559459331L);
        // lastPropertyId names the highest property id, and ids need not follow declaration order:
        // here id is 3 and userCode is 2, so the pair repeats the id property's 3 and uid.
        entity.lastPropertyId(3, 5612060525520252005L);
        // The second argument is a type code; every id property in the model uses 6, as do the
        // leaveTime and arrivalTime fields, while text fields use 9.
        property = entity.property(/*id*/ "id", 6);
        property.id(3, 5612060525520252005L);
        property.flags(1);
        property = entity.property(/*userCode*/ "userCode", 9);
        property.id(2, 2927715705545833250L);
        // entityDone closes this entity before the next entity() call opens another.
        entity.entityDone();
        entity = modelBuilder.entity(/*CarCompany*/ "CarCompany");
        entity.id(14, 2241357238839159660L);
        // CarCompany's seven properties use ids 1 to 7 in order, so the last one, pCityName,
        // supplies lastPropertyId.
        entity.lastPropertyId(7, 2066054417730628495L);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 978621222483693051L);
        // The ids of CarCompany and CityCarListBean get property.flags(3). Every other id gets
        // property.flags(1): the store refuses an id flagged not-null (4).
        property.flags(3);
        property = entity.property(/*address*/ "address", 9);
        property.id(2, 6777567190685081125L);
        property = entity.property(/*cityName*/ "cityName", 9);
        property.id(3, 1412426718092713710L);
        property = entity.property(/*companyName*/ "companyName", 9);
        property.id(4, 1401416839819676244L);
        property = entity.property(/*latitude*/ "latitude", 9);
        property.id(5, 4541896339676609008L);
        property = entity.property(/*longitude*/ "longitude", 9);
        property.id(6, 721517314963963851L);
        property = entity.property(/*pCityName*/ "pCityName", 9);
        property.id(7, 2066054417730628495L);
        entity.entityDone();
        entity = modelBuilder.entity(/*CityAirport*/ "CityAirport");
        entity.id(6, 508973669803509213L);
        entity.lastPropertyId(6, 376941410746583062L);
        // Seven entities carry entity flags(1): CityAirport, CityCarListBean, CityStation,
        // CommonDate, CompanyDate, Station and TripNoDate; BirthdayUserCode, CarCompany,
        // HotelSearchRecord, MultiWayTripSearchTrip, TripSearchRecord and TrainSearchRecord carry
        // none.
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 6426250070161113676L);
        property.flags(1);
        property = entity.property(/*cityCode*/ "cityCode", 9);
        property.id(2, 7723262778056409640L);
        property = entity.property(/*cityInitial*/ "cityInitial", 9);
        property.id(3, 3556446049778677756L);
        property = entity.property(/*cityNameCn*/ "cityNameCn", 9);
        property.id(4, 1068965532629263868L);
        property = entity.property(/*cityNameEn*/ "cityNameEn", 9);
        property.id(5, 7711682884918131533L);
        // hotCityStatus here has type 5 with flags(4), while the field of the same name in
        // CityStation has type 9 and no flags, so the two are stored as different kinds of value.
        property = entity.property(/*hotCityStatus*/ "hotCityStatus", 5);
        property.id(6, 376941410746583062L);
        property.flags(4);
        entity.entityDone();
        entity = modelBuilder.entity(/*CityCarListBean*/ "CityCarListBean");
        entity.id(15, 5980033395352281146L);
        entity.lastPropertyId(3, 5606585544109571554L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 1508170883750731778L);
        property.flags(3);
        property = entity.property(/*cityCode*/ "cityCode", 9);
        property.id(2, 5954050697773741276L);
        property = entity.property(/*cityName*/ "cityName", 9);
        property.id(3, 5606585544109571554L);
        entity.entityDone();
        entity = modelBuilder.entity(/*CityStation*/ "CityStation");
        // CityStation declares the same property names as CityAirport and adds the stationInfoList
        // relation to Station.
        entity.id(11, 4119818326230384488L);
        entity.lastPropertyId(6, 7792647828521276775L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 6649217927470342599L);
        property.flags(1);
        property = entity.property(/*cityCode*/ "cityCode", 9);
        property.id(2, 2632996446321482736L);
        property = entity.property(/*cityInitial*/ "cityInitial", 9);
        property.id(3, 6822411699303952310L);
        property = entity.property(/*cityNameCn*/ "cityNameCn", 9);
        property.id(4, 2407095387391013330L);
        property = entity.property(/*cityNameEn*/ "cityNameEn", 9);
        property.id(5, 520843754642597018L);
        property = entity.property(/*hotCityStatus*/ "hotCityStatus", 9);
        property.id(6, 7792647828521276775L);
        // The arguments are the relation's name, id and uid, then the target entity's id and uid;
        // target 12 with uid 1741116193686601883 is Station, declared further down.
        entity.relation(/*stationInfoList*/ "stationInfoList", 2, 1345108831818264957L, 12, 1741116193686601883L);
        entity.entityDone();
        entity = modelBuilder.entity(/*CommonDate*/ "CommonDate");
        // CommonDate and CompanyDate, ids 16 and 19, differ only in CommonDate's extra
        // complexKeyword property.
        entity.id(16, 1853553553776607701L);
        entity.lastPropertyId(3, 2977121807812071957L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 8043486301379533814L);
        property.flags(1);
        property = entity.property(/*keyword*/ "keyword", 9);
        property.id(2, 1326783888945259235L);
        property = entity.property(/*complexKeyword*/ "complexKeyword", 9);
        property.id(3, 2977121807812071957L);
        entity.entityDone();
        entity = modelBuilder.entity(/*CompanyDate*/ "CompanyDate");
        entity.id(19, 8151599553882281715L);
        entity.lastPropertyId(2, 7799465620667195991L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 6528988457189601474L);
        property.flags(1);
        property = entity.property(/*keyword*/ "keyword", 9);
        property.id(2, 7799465620667195991L);
        entity.entityDone();
        entity = modelBuilder.entity(/*HotelSearchRecord*/ "HotelSearchRecord");
        entity.id(10, 3686191750189238568L);
        entity.lastPropertyId(4, 8215481175712336187L);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 5469076187932044593L);
        property.flags(1);
        property = entity.property(/*keyword*/ "keyword", 9);
        // This entity declares no property id 2; ids jump from 1 to 3, and lastPropertyId still
        // points at the highest, 4.
        property.id(3, 2312214337123432811L);
        // keywordType shares type 5 with CityAirport's hotCityStatus but takes flags(2) instead of
        // flags(4).
        property = entity.property(/*keywordType*/ "keywordType", 5);
        property.id(4, 8215481175712336187L);
        property.flags(2);
        entity.entityDone();
        entity = modelBuilder.entity(/*Station*/ "Station");
        entity.id(12, 1741116193686601883L);
        entity.lastPropertyId(7, 1481070817082427888L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 4011914115805913396L);
        property.flags(1);
        property = entity.property(/*cityCode*/ "cityCode", 9);
        property.id(2, 2485577085143920012L);
        property = entity.property(/*full*/ "full", 9);
        property.id(3, 5895285656017977921L);
        property = entity.property(/*simple*/ "simple", 9);
        // Station has no property id 4; the declared ids are 1, 2, 3, 5, 6 and 7.
        property.id(5, 2675642195410686305L);
        property = entity.property(/*stationCode*/ "stationCode", 9);
        property.id(6, 707353028848597049L);
        property = entity.property(/*stationName*/ "stationName", 9);
        property.id(7, 1481070817082427888L);
        entity.entityDone();
        entity = modelBuilder.entity(/*TripNoDate*/ "TripNoDate");
        // TripNoDate holds the highest entity id, 20, which is why lastEntityId repeats this pair.
        entity.id(20, 6323873131622637937L);
        entity.lastPropertyId(3, 6005989560595439941L);
        entity.flags(1);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 2560839607708446260L);
        property.flags(1);
        property = entity.property(/*keyword*/ "keyword", 9);
        property.id(2, 6361001018719069371L);
        property = entity.property(/*sourceTypeName*/ "sourceTypeName", 9);
        property.id(3, 6005989560595439941L);
        entity.entityDone();
        entity = modelBuilder.entity(/*MultiWayTripSearchTrip*/ "MultiWayTripSearchTrip");
        entity.id(8, 3317822178344510948L);
        // lastPropertyId 10 repeats the id and uid of cabin, the last property declared in this
        // entity.
        entity.lastPropertyId(10, 3849622659012402105L);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 2521924608179468244L);
        property.flags(1);
        property = entity.property(/*leaveCityName*/ "leaveCityName", 9);
        property.id(2, 6206542502507630675L);
        property = entity.property(/*leaveAirportName*/ "leaveAirportName", 9);
        property.id(3, 2488122703244213406L);
        property = entity.property(/*leaveCityCode*/ "leaveCityCode", 9);
        property.id(4, 5446058042415612245L);
        property = entity.property(/*arrivalCityName*/ "arrivalCityName", 9);
        property.id(5, 6828645973132562723L);
        property = entity.property(/*arrivalAirportName*/ "arrivalAirportName", 9);
        property.id(6, 8174333135263994885L);
        property = entity.property(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.id(7, 776631847681870720L);
        // Every leaveTime and arrivalTime field uses type 6 with flags(2), in this entity and in
        // TripSearchRecord and TrainSearchRecord alike.
        property = entity.property(/*leaveTime*/ "leaveTime", 6);
        property.id(8, 2688998945455605814L);
        property.flags(2);
        property = entity.property(/*leaveWeek*/ "leaveWeek", 9);
        property.id(9, 7296337359659330603L);
        property = entity.property(/*cabin*/ "cabin", 9);
        property.id(10, 3849622659012402105L);
        entity.entityDone();
        entity = modelBuilder.entity(/*TripSearchRecord*/ "TripSearchRecord");
        // TripSearchRecord shares MultiWayTripSearchTrip's first nine property names, then adds
        // arrivalTime, arrivalWeek and type instead of cabin.
        entity.id(7, 6702749950600590745L);
        // Property ids run from 1 to 11 and then 13, with no id 12, so lastPropertyId repeats the
        // pair of type, id 13.
        entity.lastPropertyId(13, 2877357899185629383L);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 438968106997306079L);
        property.flags(1);
        property = entity.property(/*leaveCityName*/ "leaveCityName", 9);
        property.id(2, 3599103213681669054L);
        property = entity.property(/*leaveAirportName*/ "leaveAirportName", 9);
        property.id(3, 7416397973069323192L);
        property = entity.property(/*leaveCityCode*/ "leaveCityCode", 9);
        property.id(4, 1252145891103221936L);
        property = entity.property(/*arrivalCityName*/ "arrivalCityName", 9);
        property.id(5, 2300765532539565269L);
        property = entity.property(/*arrivalAirportName*/ "arrivalAirportName", 9);
        property.id(6, 4518102870331776978L);
        property = entity.property(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.id(7, 1706176217273013923L);
        property = entity.property(/*leaveTime*/ "leaveTime", 6);
        property.id(8, 1521513405493654181L);
        property.flags(2);
        property = entity.property(/*leaveWeek*/ "leaveWeek", 9);
        property.id(9, 694036404505020938L);
        property = entity.property(/*arrivalTime*/ "arrivalTime", 6);
        property.id(10, 1905448990664349110L);
        property.flags(2);
        property = entity.property(/*arrivalWeek*/ "arrivalWeek", 9);
        property.id(11, 1589737994843068803L);
        property = entity.property(/*type*/ "type", 9);
        property.id(13, 2877357899185629383L);
        entity.entityDone();
        entity = modelBuilder.entity(/*TrainSearchRecord*/ "TrainSearchRecord");
        entity.id(13, 7569453512464972405L);
        // Nine properties with ids 1 to 9; the last is leaveWeek, whose pair lastPropertyId
        // repeats.
        entity.lastPropertyId(9, 5932803703536161423L);
        property = entity.property(/*id*/ "id", 6);
        property.id(1, 2141334012248455315L);
        property.flags(1);
        property = entity.property(/*leaveCityName*/ "leaveCityName", 9);
        property.id(2, 6930275945821306502L);
        property = entity.property(/*leaveCityCode*/ "leaveCityCode", 9);
        property.id(3, 4608008655101549134L);
        property = entity.property(/*leaveStationName*/ "leaveStationName", 9);
        property.id(4, 6050432887845478587L);
        property = entity.property(/*arrivalCityName*/ "arrivalCityName", 9);
        property.id(5, 412006842574233226L);
        property = entity.property(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.id(6, 3563616150986045788L);
        property = entity.property(/*arrivalStationName*/ "arrivalStationName", 9);
        property.id(7, 4445232769175786080L);
        property = entity.property(/*leaveTime*/ "leaveTime", 6);
        property.id(8, 108317383239202225L);
        property.flags(2);
        property = entity.property(/*leaveWeek*/ "leaveWeek", 9);
        property.id(9, 5932803703536161423L);
        entity.entityDone();
        // Serializes the whole model into the bytes that createStore hands to the BoxStoreBuilder
        // constructor.
        return modelBuilder.build();
    }
}
