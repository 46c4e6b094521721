package com.jallaza.travel.geelytravel.database

import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.ui.main.main.airticket.TripSearchRecord
import com.jallaza.travel.geelytravel.ui.main.main.train.SearchTicket
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainSearchRecord
import io.objectbox.Box

/**
 * The ObjectBox boxes of the search histories: air searches (one-way / round trip), train searches and the car
 * companies and city car lists. A newly stored record is always the last one of its box.
 */
object DBManager {
    val tripBox: Box<TripSearchRecord> by lazy { CustomTinkerLike.boxStore.boxFor(TripSearchRecord::class.java) }
    val trainSearchBox: Box<TrainSearchRecord> by lazy { CustomTinkerLike.boxStore.boxFor(TrainSearchRecord::class.java) }
    val carCompanyBox: Box<CarCompany> by lazy { CustomTinkerLike.boxStore.boxFor(CarCompany::class.java) }
    val carCityBox: Box<CityCarListBean> by lazy { CustomTinkerLike.boxStore.boxFor(CityCarListBean::class.java) }

    /**
     * Stores the search as the newest history record; an older record of the same route, trip
     * type and dates is removed first, so a repeated search is kept once.
     */
    fun saveTripRecord(searchTrip: SearchTrip) {
        val record = TripSearchRecord()
        record.fromCityName = searchTrip.fromCityName
        record.fromCityCode = searchTrip.fromCityCode
        record.fromAirport = searchTrip.fromAirport
        record.toCityName = searchTrip.toCityName
        record.toCityCode = searchTrip.toCityCode
        record.toAirport = searchTrip.toAirport
        record.leaveDate = searchTrip.leaveDate
        record.leaveWeek = searchTrip.leaveWeek
        record.arriveDate = searchTrip.arriveDate
        record.arriveWeek = searchTrip.arriveWeek
        record.tripType = searchTrip.tripType
        tripBox.all.forEach {
            if (it.fromCityCode == record.fromCityCode && it.fromAirport == record.fromAirport &&
                it.toCityCode == record.toCityCode && it.toAirport == record.toAirport &&
                it.tripType == record.tripType && it.leaveDate == record.leaveDate &&
                it.arriveDate == record.arriveDate
            ) {
                tripBox.remove(it.id)
            }
        }
        tripBox.put(record)
    }

    /**
     * Stores the train search as the newest history record; an older record of the same stations
     * and day is removed first.
     */
    fun saveTrainSearch(searchTicket: SearchTicket) {
        val record = TrainSearchRecord()
        record.departureCity = searchTicket.departureCityName
        record.departureStationCode = searchTicket.departureStationCode
        record.departureStationName = searchTicket.departureStationName
        record.arrivalCity = searchTicket.arrivalCityName
        record.arrivalStationCode = searchTicket.arrivalStationCode
        record.arrivalStationName = searchTicket.arrivalStationName
        record.departureDate = searchTicket.departureDate
        record.week = searchTicket.week
        trainSearchBox.all.forEach {
            if (it.departureStationCode == record.departureStationCode && it.departureStationName == record.departureStationName &&
                it.arrivalStationCode == record.arrivalStationCode && it.arrivalStationName == record.arrivalStationName &&
                it.departureDate == record.departureDate
            ) {
                trainSearchBox.remove(it.id)
            }
        }
        trainSearchBox.put(record)
    }

    /**
     * Keeps one company per name and address: a stored match is removed before the new one is put.
     */
    fun saveCarCompany(carCompany: CarCompany) {
        carCompanyBox.all.forEach {
            if (it.companyName == carCompany.companyName && it.address == carCompany.address) {
                carCompanyBox.remove(it.id)
            }
        }
        carCompanyBox.put(carCompany)
    }

    /**
     * Keeps one car list per city name.
     */
    fun saveCityCarList(cityCarListBean: CityCarListBean) {
        carCityBox.all.forEach {
            if (it.cityName == cityCarListBean.cityName) {
                carCityBox.remove(it.id!!)
            }
        }
        carCityBox.put(cityCarListBean)
    }

    fun clearCarCompanies() {
        carCompanyBox.removeAll()
    }
}
