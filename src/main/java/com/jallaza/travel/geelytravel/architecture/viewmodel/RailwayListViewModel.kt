/*
 * Fetches a list of trains on a background dispatcher and publishes it through trainListBean, then
 * offers in-place sorting and multi-stage filtering of such lists. The three sort methods each
 * pick between an ascending and a descending comparator that differ only in the order of the
 * arguments passed to compareValues. filterData runs its stages in a fixed order: agreement,
 * ticket availability, train type, then departure-hour buckets. Each stage narrows the result of
 * the previous one, and departureHour supplies the hour for the bucket stage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.Train
import com.jallaza.travel.geelytravel.bean.TrainListBean
import com.jallaza.travel.geelytravel.bean.params.TrainListParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TrainRequest
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RailwayListViewModel : BaseViewModel() {

    /**
     * 火车票列表数据
     */
    val trainListBean = MutableLiveData<TrainListBean>()

    /**
     * 获取火车票列表
     */
    fun getRailwayList(param: TrainListParam) {
        launchUI {
            // The request runs on Dispatchers.IO, and the coroutine resumes in launchUI's context
            // with the response once it returns.
            val response = withContext(Dispatchers.IO) {
                TrainRequest.getTrainList(param)
            }
            // executeResponse chooses between the two lambdas: the first posts response.result to
            // observers, and the trailing one copies response.message into errorMessage.
            executeResponse(response, { trainListBean.postValue(response.result) }) {
                errorMessage.value = response.message
            }
        }
    }

    /**
     * 价格排序
     */
    fun priceSort(isCheap: Boolean, trainList: MutableList<Train>): List<Train> {
        // This is the same list object as trainList, not a copy, so sortWith reorders the caller's
        // list and the returned list is that same instance.
        var newTrainList = trainList
        if (isCheap) {
            // Lists of zero or one element are returned unchanged without creating a comparator.
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(PriceAscComparator())
        } else {
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(PriceDescComparator())
        }
        return newTrainList
    }

    class PriceAscComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            // Only the first seat's price is compared, so every train's trainSeat must hold at
            // least one entry. A null train or seat list yields null, which compareValues orders
            // before any non-null price.
            val one = t1?.trainSeat?.get(0)?.price
            val two = t2?.trainSeat?.get(0)?.price
            return compareValues(one, two)
        }
    }

    class PriceDescComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            val one = t1?.trainSeat?.get(0)?.price
            val two = t2?.trainSeat?.get(0)?.price
            // Swapping the arguments gives descending order, and null prices then sort last.
            return compareValues(two, one)
        }
    }

    /**
     * 发车时间排序
     */
    fun departureTimeSort(isEarly: Boolean, trainList: MutableList<Train>): List<Train> {
        var newTrainList = trainList
        if (isEarly) {
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(DepartureTimeAscComparator())
        } else {
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(DepartureTimeDescComparator())
        }
        return newTrainList
    }

    class DepartureTimeAscComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            // The !! operator throws if a train or its departureTime is null. Both times go
            // through DateUtils2.parseToMillis with the same "H:m" pattern, so the longs returned
            // for the two times are compared directly.
            val one = DateUtils2.parseToMillis(t1?.departureTime!!, "H:m").toLong()
            val two = DateUtils2.parseToMillis(t2?.departureTime!!, "H:m").toLong()
            return compareValues(one, two)
        }
    }

    class DepartureTimeDescComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            val one = DateUtils2.parseToMillis(t1?.departureTime!!, "H:m").toLong()
            val two = DateUtils2.parseToMillis(t2?.departureTime!!, "H:m").toLong()
            return compareValues(two, one)
        }
    }

    /**
     * 历时排序
     */
    fun totalTimeSort(isShort: Boolean, trainList: MutableList<Train>): List<Train> {
        var newTrainList = trainList
        if (isShort) {
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(DurationAscComparator())
        } else {
            if (newTrainList.size <= 1) {
                return newTrainList
            }
            newTrainList.sortWith(DurationDescComparator())
        }
        return newTrainList
    }

    class DurationAscComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            // Durations are compared as stored, and null durations sort first in ascending order.
            val one = t1?.duration
            val two = t2?.duration
            return compareValues(one, two)
        }
    }

    class DurationDescComparator : Comparator<Train> {
        override fun compare(t1: Train?, t2: Train?): Int {
            val one = t1?.duration
            val two = t2?.duration
            return compareValues(two, one)
        }
    }

    /**
     * 筛选功能
     */
    fun filterData(isAgreement: Boolean, isOnlyHaveTicket: Boolean, isHighSpeedRail: Boolean, isMotorTrain: Boolean, isNormalTrain: Boolean, isOtherTrain: Boolean, is0_6: Boolean, is6_12: Boolean, is12_18: Boolean, is18_24: Boolean, filterStations: List<String>, trainList: List<Train>): List<Train> {
        // 1.协议刷选
        var newTrainList: List<Train> = if (isAgreement) {
            // A train is kept when at least one of its seats has violation set. A null trainSeat
            // throws.
            trainList.filter { it.trainSeat!!.any { it.violation } }
        } else {
            trainList
        }
        // 2.只显示有票
        if (isOnlyHaveTicket) {
            newTrainList = newTrainList.filter {
                it.trainSeat!!.any {
                    // "A" counts as available and "L" does not. Any other value must parse as an
                    // integer, and only values from 1 to 20 pass: "5" passes, while "0" and "25"
                    // fail. Non-numeric text throws NumberFormatException.
                    if (it.available == "A" || it.available == "L") it.available == "A" else it.available.toInt() in 1..20
                }
            }
        }
        // 3.列车类型
        val trainType = (if (isHighSpeedRail) "G," else "") + (if (isMotorTrain) "D," else "") + (if (isNormalTrain) "Z,T,K" else "") + (if (isOtherTrain) "L,Y" else "")
        // The string is non-empty exactly when some type is selected. For example, high-speed plus
        // other gives "G,L,Y", so "G123" is kept and "K45" is dropped by matching the first
        // character.
        if (trainType.length > 1) {
            newTrainList = newTrainList.filter { trainType.contains(it.trainNo!!.substring(0, 1)) }
        }
        // 4.时间刷选
        val tempStartuGnhur = ArrayList<Train>()
        // When no time bucket is selected, the time stage keeps every remaining train.
        if (!is0_6 && !is6_12 && !is12_18 && !is18_24) {
            tempStartuGnhur.addAll(newTrainList)
        } else {
            // 0点到六点
            var sixBeforeNoon: List<Train> = if (is0_6) newTrainList.filter {
                departureHour(it) in 0 until 6
            } else listOf()
            // 6点到十二点
            val sixToTwelve: List<Train> = if (is6_12) newTrainList.filter {
                departureHour(it) in 6 until 12
            } else listOf()
            // 12点到十八点
            val twelveToEighteen: List<Train> = if (is12_18) newTrainList.filter {
                departureHour(it) in 12 until 18
            } else listOf()
            // 十八点到二十四点
            val afterTwelve: List<Train> = if (is18_24) newTrainList.filter {
                departureHour(it) in 18 until 24
            } else listOf()
            tempStartuGnhur.addAll(sixBeforeNoon)
            tempStartuGnhur.addAll(sixToTwelve)
            tempStartuGnhur.addAll(twelveToEighteen)
            tempStartuGnhur.addAll(afterTwelve)
        }
        return tempStartuGnhur
    }

    /**
     * 解析发车时间，返回发车的小时数
     */
    private fun departureHour(train: Train): Int {
        // outFormat uses the same zone as inFormat, so "7:05" gives 7 on any device.
        val inFormat = SimpleDateFormat("H:m", Locale.CHINA)
        inFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val outFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
        outFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
        // The text is parsed as GMT+8 wall-clock time, and text that does not match "H:m" throws
        // ParseException.
        val date = inFormat.parse(train.departureTime)
        val departure = outFormat.format(date.time).toString()
        // "HH" always pads the hour to two digits, so the first two characters hold the hour:
        // "21:3" formats to "21:03" and gives 21.
        return departure.substring(0, 2).toInt()
    }
}
