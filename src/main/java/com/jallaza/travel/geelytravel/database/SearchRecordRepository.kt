/*
 * Persists search history and car-rental lookups in ObjectBox boxes, all opened from one shared
 * store. Each save method reads every stored record, removes those that match the new one on its
 * key fields, then puts the new one, so an exact repeat replaces rather than duplicates. Trip and
 * train searches are copied into fresh record entities before saving, while car companies and city
 * lists are stored as passed in.
 */
package com.jallaza.travel.geelytravel.database

import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.bean.HotelSearchRecord
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.ui.main.main.airticket.TripSearchRecord
import com.jallaza.travel.geelytravel.ui.main.main.train.SearchTicket
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainSearchRecord

object SearchRecordRepository {
    /**
     * This is evaluated on first access of the object, and every box below is opened from it.
     */
    private val boxStore = CustomTinkerLike.getBoxStore()
    val tripSearchBox = boxStore.boxFor(TripSearchRecord::class.java)
    private val hotelSearchBox = boxStore.boxFor(HotelSearchRecord::class.java)
    val trainSearchBox = boxStore.boxFor(TrainSearchRecord::class.java)
    val carCompanyBox = boxStore.boxFor(CarCompany::class.java)
    val cityCarBox = boxStore.boxFor(CityCarListBean::class.java)

    fun saveCarCompany(carCompany: CarCompany){
        val list = carCompanyBox.all
        val temp = carCompany
        // It iterates a copy of the snapshot returned by all; an entry with the same companyName
        // and address is removed by id, so saving one company twice leaves one row.
        list.toMutableList().forEach { it ->
           if (it.companyName == temp.companyName && it.address == temp.address)
               carCompanyBox.remove(it.id!!)
        }
        carCompanyBox.put(carCompany)

    }

    fun saveCityCarList(cityCarListBean: CityCarListBean){
        val list = cityCarBox.all
        // The match is on cityName alone, so a new list for a city replaces any stored list for
        // that city whatever its contents.
        list.toMutableList().forEach { it ->
            if (it.cityName == cityCarListBean.cityName)
                cityCarBox.remove(it.id!!)
        }
        cityCarBox.put(cityCarListBean)
    }

    fun clearCarCompanies() {
        carCompanyBox.removeAll()
    }

    /**
     * 保存搜索记录
     */
    fun saveTripSearch(owSearchTrip: SearchTrip) {
        val list = tripSearchBox.all
        // Eleven fields are copied from the SearchTrip into a new entity, and only that entity is
        // stored.
        val temp = TripSearchRecord()
        temp.origin = owSearchTrip.origin
        temp.destination = owSearchTrip.destination
        temp.departureDate = owSearchTrip.departureDate
        temp.seatCount = owSearchTrip.seatCount
        temp.tripType = owSearchTrip.tripType
        temp.cabinClass = owSearchTrip.cabinClass
        temp.airline = owSearchTrip.airline
        temp.flightNo = owSearchTrip.flightNo
        temp.timestamp = owSearchTrip.timestamp
        temp.returnDate = owSearchTrip.returnDate
        temp.searchTime = owSearchTrip.searchTime

        // An old record is removed only when all eleven fields are equal, including timestamp and
        // searchTime; if either differs, the old entry stays and the new one is added beside it.
        list.forEach {
            if (it.departureDate == temp.departureDate &&
                it.tripType == temp.tripType &&
                it.origin == temp.origin &&
                it.seatCount == temp.seatCount &&
                it.destination == temp.destination &&
                it.cabinClass == temp.cabinClass &&
                it.airline == temp.airline &&
                it.flightNo == temp.flightNo &&
                it.timestamp == temp.timestamp &&
                it.returnDate == temp.returnDate &&
                it.searchTime == temp.searchTime)
                tripSearchBox.remove(it.id)
        }
        tripSearchBox.put(temp)
    }

    fun saveTrainSearch(searchTicket: SearchTicket) {
        val list = trainSearchBox.all
        val temp = TrainSearchRecord()
        temp.fromStation = searchTicket.fromStation
        temp.toStation = searchTicket.toStation
        temp.travelDate = searchTicket.travelDate
        temp.trainNo = searchTicket.trainNo
        temp.ticketId = searchTicket.ticketId
        temp.seatType = searchTicket.seatType

        // This follows the same replace-on-match rule over six fields, so a search differing only
        // in seatType, for example, is kept as a separate record.
        list.forEach {
            if (it.fromStation == temp.fromStation &&
                it.toStation == temp.toStation &&
                it.travelDate == temp.travelDate &&
                it.trainNo == temp.trainNo &&
                it.ticketId == temp.ticketId &&
                it.seatType == temp.seatType)
                trainSearchBox.remove(it.id)
        }
        trainSearchBox.put(temp)
    }
}
