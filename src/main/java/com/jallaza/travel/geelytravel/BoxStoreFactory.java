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

import io.objectbox.d;

/**
 * 告诉框架 ObjectBox 实体的 meta 信息
 */
public class BoxStoreFactory {

    /**
     * Registers one __INSTANCE for each of the thirteen entities built in buildModelBytes. An
     * entity added there needs a matching line here, and the reverse.
     */
    public static io.objectbox.b createStore() {
        io.objectbox.b
                builder = new io.objectbox.b(buildModelBytes());
        builder.a(BirthdayUserCode_.__INSTANCE);
        builder.a(CarCompany_.__INSTANCE);
        builder.a(CityAirport_.__INSTANCE);
        builder.a(CityCarListBean_.__INSTANCE);
        builder.a(CityStation_.__INSTANCE);
        builder.a(CommonDate_.__INSTANCE);
        builder.a(CompanyDate_.__INSTANCE);
        builder.a(HotelSearchRecord_.__INSTANCE);
        builder.a(Station_.__INSTANCE);
        builder.a(TripNoDate_.__INSTANCE);
        builder.a(MultiWayTripSearchTrip_.__INSTANCE);
        builder.a(TripSearchRecord_.__INSTANCE);
        builder.a(TrainSearchRecord_.__INSTANCE);
        return builder;
    }


    /**
     * @return 用于定义实体 meta 信息的字节数据
     */
    private static byte[] buildModelBytes() {
        d modelBuilder = new d();
        d.a entity;
        d.b property;
        // (20, 6323873131622637937L) repeats the TripNoDate entity pair. 20 is the highest entity
        // number below; the others lie between 6 and 19, with gaps.
        modelBuilder.a(20, 6323873131622637937L);
        modelBuilder.b(0, 0L);
        // (2, 1345108831818264957L) repeats the first pair of the stationInfoList relation on
        // CityStation.
        modelBuilder.c(2, 1345108831818264957L);
        entity = modelBuilder.a(/*BirthdayUserCode*/ "BirthdayUserCode");
        // Each entity opens with its own number pair, then a pair equal to that of its
        // highest-numbered property. Here that is id (3), not userCode (2).
        entity.a(9, 6163287785559459331L);
        entity.b(3, 5612060525520252005L);
        // Declaration order need not follow the numbers: id comes first here but is numbered 3.
        property = entity.a(/*id*/ "id", 6);
        property.a(3, 5612060525520252005L);
        property.a(5);
        property = entity.a(/*userCode*/ "userCode", 9);
        property.a(2, 2927715705545833250L);
        // Every entity ends with entity.b() before the next modelBuilder.a(name) opens another
        // one.
        entity.b();
        entity = modelBuilder.a(/*CarCompany*/ "CarCompany");
        entity.a(14, 2241357238839159660L);
        entity.b(7, 2066054417730628495L);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 978621222483693051L);
        // The ids of CarCompany and CityCarListBean get property.a(3). Every other id gets
        // property.a(5).
        property.a(3);
        property = entity.a(/*address*/ "address", 9);
        property.a(2, 6777567190685081125L);
        property = entity.a(/*cityName*/ "cityName", 9);
        property.a(3, 1412426718092713710L);
        property = entity.a(/*companyName*/ "companyName", 9);
        property.a(4, 1401416839819676244L);
        property = entity.a(/*latitude*/ "latitude", 9);
        property.a(5, 4541896339676609008L);
        property = entity.a(/*longitude*/ "longitude", 9);
        property.a(6, 721517314963963851L);
        property = entity.a(/*pCityName*/ "pCityName", 9);
        property.a(7, 2066054417730628495L);
        entity.b();
        entity = modelBuilder.a(/*CityAirport*/ "CityAirport");
        entity.a(6, 508973669803509213L);
        entity.b(6, 376941410746583062L);
        // entity.a(1) is set only on CityAirport, CityCarListBean, CityStation, CommonDate,
        // CompanyDate, Station and TripNoDate.
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 6426250070161113676L);
        property.a(5);
        property = entity.a(/*cityCode*/ "cityCode", 9);
        property.a(2, 7723262778056409640L);
        property = entity.a(/*cityInitial*/ "cityInitial", 9);
        property.a(3, 3556446049778677756L);
        property = entity.a(/*cityNameCn*/ "cityNameCn", 9);
        property.a(4, 1068965532629263868L);
        property = entity.a(/*cityNameEn*/ "cityNameEn", 9);
        property.a(5, 7711682884918131533L);
        // hotCityStatus has type code 5 here but 9 in CityStation, so the same field name has a
        // different type code in the two entities.
        property = entity.a(/*hotCityStatus*/ "hotCityStatus", 5);
        property.a(6, 376941410746583062L);
        property.a(4);
        entity.b();
        entity = modelBuilder.a(/*CityCarListBean*/ "CityCarListBean");
        entity.a(15, 5980033395352281146L);
        entity.b(3, 5606585544109571554L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 1508170883750731778L);
        property.a(3);
        property = entity.a(/*cityCode*/ "cityCode", 9);
        property.a(2, 5954050697773741276L);
        property = entity.a(/*cityName*/ "cityName", 9);
        property.a(3, 5606585544109571554L);
        entity.b();
        entity = modelBuilder.a(/*CityStation*/ "CityStation");
        entity.a(11, 4119818326230384488L);
        entity.b(6, 7792647828521276775L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 6649217927470342599L);
        property.a(5);
        property = entity.a(/*cityCode*/ "cityCode", 9);
        property.a(2, 2632996446321482736L);
        property = entity.a(/*cityInitial*/ "cityInitial", 9);
        property.a(3, 6822411699303952310L);
        property = entity.a(/*cityNameCn*/ "cityNameCn", 9);
        property.a(4, 2407095387391013330L);
        property = entity.a(/*cityNameEn*/ "cityNameEn", 9);
        property.a(5, 520843754642597018L);
        property = entity.a(/*hotCityStatus*/ "hotCityStatus", 9);
        property.a(6, 7792647828521276775L);
        // The second pair (12, 1741116193686601883L) is the Station entity pair. The first pair is
        // the one given to modelBuilder.c at the top, so changing either side alone breaks the
        // match.
        entity.a(/*stationInfoList*/ "stationInfoList", 2, 1345108831818264957L, 12, 1741116193686601883L);
        entity.b();
        entity = modelBuilder.a(/*CommonDate*/ "CommonDate");
        entity.a(16, 1853553553776607701L);
        entity.b(3, 2977121807812071957L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 8043486301379533814L);
        property.a(5);
        property = entity.a(/*keyword*/ "keyword", 9);
        property.a(2, 1326783888945259235L);
        property = entity.a(/*complexKeyword*/ "complexKeyword", 9);
        property.a(3, 2977121807812071957L);
        entity.b();
        entity = modelBuilder.a(/*CompanyDate*/ "CompanyDate");
        entity.a(19, 8151599553882281715L);
        entity.b(2, 7799465620667195991L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 6528988457189601474L);
        property.a(5);
        property = entity.a(/*keyword*/ "keyword", 9);
        property.a(2, 7799465620667195991L);
        entity.b();
        entity = modelBuilder.a(/*HotelSearchRecord*/ "HotelSearchRecord");
        entity.a(10, 3686191750189238568L);
        entity.b(4, 8215481175712336187L);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 5469076187932044593L);
        property.a(5);
        property = entity.a(/*keyword*/ "keyword", 9);
        // keyword is numbered 3 and keywordType 4. Number 2 is not used in this entity.
        property.a(3, 2312214337123432811L);
        property = entity.a(/*keywordType*/ "keywordType", 5);
        property.a(4, 8215481175712336187L);
        property.a(2);
        entity.b();
        entity = modelBuilder.a(/*Station*/ "Station");
        entity.a(12, 1741116193686601883L);
        entity.b(7, 1481070817082427888L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 4011914115805913396L);
        property.a(5);
        property = entity.a(/*cityCode*/ "cityCode", 9);
        property.a(2, 2485577085143920012L);
        property = entity.a(/*full*/ "full", 9);
        property.a(3, 5895285656017977921L);
        property = entity.a(/*simple*/ "simple", 9);
        // Number 4 is skipped in Station; simple is 5, and the closing pair above names 7
        // (stationName).
        property.a(5, 2675642195410686305L);
        property = entity.a(/*stationCode*/ "stationCode", 9);
        property.a(6, 707353028848597049L);
        property = entity.a(/*stationName*/ "stationName", 9);
        property.a(7, 1481070817082427888L);
        entity.b();
        entity = modelBuilder.a(/*TripNoDate*/ "TripNoDate");
        entity.a(20, 6323873131622637937L);
        entity.b(3, 6005989560595439941L);
        entity.a(1);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 2560839607708446260L);
        property.a(5);
        property = entity.a(/*keyword*/ "keyword", 9);
        property.a(2, 6361001018719069371L);
        property = entity.a(/*sourceTypeName*/ "sourceTypeName", 9);
        property.a(3, 6005989560595439941L);
        entity.b();
        entity = modelBuilder.a(/*MultiWayTripSearchTrip*/ "MultiWayTripSearchTrip");
        entity.a(8, 3317822178344510948L);
        entity.b(10, 3849622659012402105L);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 2521924608179468244L);
        property.a(5);
        property = entity.a(/*leaveCityName*/ "leaveCityName", 9);
        property.a(2, 6206542502507630675L);
        property = entity.a(/*leaveAirportName*/ "leaveAirportName", 9);
        property.a(3, 2488122703244213406L);
        property = entity.a(/*leaveCityCode*/ "leaveCityCode", 9);
        property.a(4, 5446058042415612245L);
        property = entity.a(/*arrivalCityName*/ "arrivalCityName", 9);
        property.a(5, 6828645973132562723L);
        property = entity.a(/*arrivalAirportName*/ "arrivalAirportName", 9);
        property.a(6, 8174333135263994885L);
        property = entity.a(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.a(7, 776631847681870720L);
        property = entity.a(/*leaveTime*/ "leaveTime", 6);
        property.a(8, 2688998945455605814L);
        property.a(2);
        property = entity.a(/*leaveWeek*/ "leaveWeek", 9);
        property.a(9, 7296337359659330603L);
        property = entity.a(/*cabin*/ "cabin", 9);
        property.a(10, 3849622659012402105L);
        entity.b();
        entity = modelBuilder.a(/*TripSearchRecord*/ "TripSearchRecord");
        entity.a(7, 6702749950600590745L);
        entity.b(13, 2877357899185629383L);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 438968106997306079L);
        property.a(5);
        property = entity.a(/*leaveCityName*/ "leaveCityName", 9);
        property.a(2, 3599103213681669054L);
        property = entity.a(/*leaveAirportName*/ "leaveAirportName", 9);
        property.a(3, 7416397973069323192L);
        property = entity.a(/*leaveCityCode*/ "leaveCityCode", 9);
        property.a(4, 1252145891103221936L);
        property = entity.a(/*arrivalCityName*/ "arrivalCityName", 9);
        property.a(5, 2300765532539565269L);
        property = entity.a(/*arrivalAirportName*/ "arrivalAirportName", 9);
        property.a(6, 4518102870331776978L);
        property = entity.a(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.a(7, 1706176217273013923L);
        property = entity.a(/*leaveTime*/ "leaveTime", 6);
        property.a(8, 1521513405493654181L);
        property.a(2);
        property = entity.a(/*leaveWeek*/ "leaveWeek", 9);
        property.a(9, 694036404505020938L);
        property = entity.a(/*arrivalTime*/ "arrivalTime", 6);
        property.a(10, 1905448990664349110L);
        property.a(2);
        property = entity.a(/*arrivalWeek*/ "arrivalWeek", 9);
        property.a(11, 1589737994843068803L);
        property = entity.a(/*type*/ "type", 9);
        // type is numbered 13, and 12 is not used in this entity. The entity's opening pair (13,
        // 2877357899185629383L) names this property.
        property.a(13, 2877357899185629383L);
        entity.b();
        entity = modelBuilder.a(/*TrainSearchRecord*/ "TrainSearchRecord");
        entity.a(13, 7569453512464972405L);
        entity.b(9, 5932803703536161423L);
        property = entity.a(/*id*/ "id", 6);
        property.a(1, 2141334012248455315L);
        property.a(5);
        property = entity.a(/*leaveCityName*/ "leaveCityName", 9);
        property.a(2, 6930275945821306502L);
        property = entity.a(/*leaveCityCode*/ "leaveCityCode", 9);
        property.a(3, 4608008655101549134L);
        property = entity.a(/*leaveStationName*/ "leaveStationName", 9);
        property.a(4, 6050432887845478587L);
        property = entity.a(/*arrivalCityName*/ "arrivalCityName", 9);
        property.a(5, 412006842574233226L);
        property = entity.a(/*arrivalCityCode*/ "arrivalCityCode", 9);
        property.a(6, 3563616150986045788L);
        property = entity.a(/*arrivalStationName*/ "arrivalStationName", 9);
        property.a(7, 4445232769175786080L);
        property = entity.a(/*leaveTime*/ "leaveTime", 6);
        property.a(8, 108317383239202225L);
        property.a(2);
        property = entity.a(/*leaveWeek*/ "leaveWeek", 9);
        property.a(9, 5932803703536161423L);
        entity.b();
        // These bytes are what createStore passes to the builder constructor.
        return modelBuilder.a();
    }
}
