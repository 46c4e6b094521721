/*
 * Exposes the app's travel HTTP endpoints (itineraries, flights, car booking and hotels) through
 * one shared singleton. The singleton implements TripService by forwarding every call unchanged to
 * a proxy that Retrofit generates from that same interface. No method adds headers, retries,
 * caching or mapping: arguments go straight to the proxy and its result comes straight back. So
 * the URL, the request shape and the parsing are settled entirely by the TripService declarations.
 * Observable methods give the caller an RxJava stream to subscribe to, while suspend methods must
 * run in a coroutine and return the parsed BaseResponse directly.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.request.RetrofitManager.retrofit
import com.jallaza.travel.geelytravel.bean.AirStartBookingBean
import com.jallaza.travel.geelytravel.bean.AirTicketListBean
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerCardInfo
import com.jallaza.travel.geelytravel.bean.AirTicketProxyOrderStatusBean
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketOrderProxyBean
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerBean
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.bean.OrderPrice
import com.jallaza.travel.geelytravel.bean.RegularInfoItem
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTravelPerParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmBookingParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmFlightParam
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketOrderParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.bean.params.SearchAirTicketParam
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateHotelRoomShareOrderDetailBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateShareHotelOrderBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.FillOrderFeeInfoDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelPoliciesCheckBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CreateShareHotelOrderParamDetail
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.BookingCar
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.bean.CarStrokeDetail
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.CityId
import com.jallaza.travel.geelytravel.bean.CollectBean
import com.jallaza.travel.geelytravel.bean.DefaultKeywordList
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.FillCarOrderBean
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.FillOrderBean
import com.jallaza.travel.geelytravel.bean.HotelBaseInfo
import com.jallaza.travel.geelytravel.bean.HotelBean
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.HotelDetailBean
import com.jallaza.travel.geelytravel.bean.HotelFilterBean
import com.jallaza.travel.geelytravel.bean.HotelOaListBean
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import com.jallaza.travel.geelytravel.bean.HotelTripInfo
import com.jallaza.travel.geelytravel.bean.ItineraryMilesFlown
import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OaListBean
import com.jallaza.travel.geelytravel.bean.OrderNoBean
import com.jallaza.travel.geelytravel.bean.PhysicalRoomBean
import com.jallaza.travel.geelytravel.bean.RangeCode
import com.jallaza.travel.geelytravel.bean.RoomBookingBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.TrainTripInfo
import com.jallaza.travel.geelytravel.bean.TripInformation
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.params.BookingCarRequestParam
import com.jallaza.travel.geelytravel.bean.params.CheckParam
import com.jallaza.travel.geelytravel.bean.params.CreateCarOrderParam
import com.jallaza.travel.geelytravel.bean.params.CreateHotelOrderParam
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.net.api.TripService
import com.jallaza.travel.geelytravel.net.response.BaseResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

/**
 * Kotlin object: a single instance is created on first access, under JVM class-initialisation
 * locking. The proxy below is therefore built once and shared by every caller on every thread.
 * Because the object itself implements TripService, any code that accepts a TripService can be
 * handed this object or a test double instead.
 */
object TripRequest : TripService {

    /**
     * Created from the shared retrofit instance while the object initialises. If that instance or
     * create() throws, TripRequest fails to initialise and every later access to it fails as well.
     * Every override only forwards to this field, so base URL, converter or call-adapter changes
     * belong in the Retrofit setup, not here.
     */
    private val delegate: TripService = retrofit.create(TripService::class.java)
    /**
     * Body-based calls like this take a ready-made OkHttp RequestBody, so the caller chooses the
     * serialisation and media type; nothing here inspects the content.
     */
    override fun confirmComplementType(requestBody: RequestBody): Observable<BaseResponse<NoneResult>> {
        return delegate.confirmComplementType(requestBody)

    }

    override fun bookingAirTicket(requestBody: RequestBody): Observable<BaseResponse<BookingAirTicket>> {
        return delegate.bookingAirTicket(requestBody)
    }

    override fun confirmAirTicket(requestBody: RequestBody): Observable<BaseResponse<RangeCode>> {
        return delegate.confirmAirTicket(requestBody)
    }

    /**
     * Only this map-based method accepts null map values (Any?). The other HashMap parameters in
     * this object declare non-null values, so the compiler rejects nulls there.
     */
    override fun getFillOrder(map: java.util.HashMap<String, Any?>): Observable<BaseResponse<FillOrderBean>> {
        return delegate.getFillOrder(map)
    }

    /**
     * collectHotel1 and cancelCollectHotel1 each send a caller-built body and declare a nullable
     * NoneResult payload, so callers must not assume the payload is present.
     */
    override suspend fun collectHotel1(requestBody: RequestBody): BaseResponse<NoneResult?> {
        return delegate.collectHotel1(requestBody)
    }

    override suspend fun cancelCollectHotel1(requestBody: RequestBody): BaseResponse<NoneResult?> {
        return delegate.cancelCollectHotel1(requestBody)
    }

    override fun checkDuplicateFlightNumber(map: HashMap<String, Any>): Observable<BaseResponse<DuplicateFlight>> {
        return delegate.checkDuplicateFlightNumber(map)
    }


    /**
     * Nullable String arguments are passed through as given. What a null becomes on the wire is
     * decided by Retrofit from the TripService declaration.
     */
    override suspend fun getOaList(
        bookType: String?,
        passengerCode: String?
    ): BaseResponse<List<OaListBean>> {
        return delegate.getOaList(bookType, passengerCode)
    }

    override suspend fun getAirTicketOaList(
        bookType: String?,
        passengerCode: String?,
        companyCode: String?
    ): BaseResponse<AirTicketOaBean> {
        return delegate.getAirTicketOaList(bookType, passengerCode, companyCode)
    }

    /**
     * Paged list: pageIndex and pageSize reach the server untouched, so whether pages count from 0
     * or 1 is the server's rule, not this object's.
     */
    override fun getMyItineraryByList(
        type: String,
        pageIndex: Int,
        pageSize: Int
    ): Observable<BaseResponse<ListTrip>> {
        return delegate.getMyItineraryByList(type, pageIndex, pageSize)
    }


    /**
     * The range bounds are forwarded as raw Long values with no conversion. Callers must produce
     * them in the form the endpoint expects.
     */
    override fun getMyItineraryByCalendar(
        startDate: Long,
        endDate: Long
    ): Observable<BaseResponse<List<CalendarTrip>>> {
        return delegate.getMyItineraryByCalendar(startDate, endDate)
    }

    /**
     * Suspend variant that passes timeZone alongside the same range. getMyItineraryListByZone
     * below does the same for the paged list but stays Observable-based.
     */
    override suspend fun getMyItineraryCalendarByZone(
        startDate: Long,
        endDate: Long,
        timeZone: String
    ): BaseResponse<List<CalendarTrip>> {
        return delegate.getMyItineraryCalendarByZone(startDate, endDate, timeZone)
    }

    override fun getMyItineraryListByZone(
        type: String,
        pageIndex: Int,
        pageSize: Int,
        timeZone: String
    ): Observable<BaseResponse<ListTrip>> {
        return delegate.getMyItineraryListByZone(type, pageIndex, pageSize, timeZone)
    }

    override fun getTripInformation(itineraryId: String): Observable<BaseResponse<TripInformation>> {
        return delegate.getTripInformation(itineraryId)
    }

    override suspend fun getCarItinerary(itineraryId: String): BaseResponse<CarStrokeDetail> {
        return delegate.getCarItinerary(itineraryId)
    }

    /**
     * The C suffix marks a suspend twin of an Observable method with the same parameters:
     * getItineraryMilesFlown and getMyItineraryByCalendar. Each twin reaches whatever endpoint
     * TripService declares for it.
     */
    override suspend fun getItineraryMilesFlownC(): BaseResponse<ItineraryMilesFlown> {
        return delegate.getItineraryMilesFlownC()
    }

    override suspend fun getMyItineraryByCalendarC(
        startDate: Long,
        endDate: Long
    ): BaseResponse<List<CalendarTrip>> {
        return delegate.getMyItineraryByCalendarC(startDate, endDate)
    }

    override fun getItineraryMilesFlown(): Observable<BaseResponse<ItineraryMilesFlown>> {
        return delegate.getItineraryMilesFlown()
    }

    override fun getHotelTripInformation(itineraryId: String): Observable<BaseResponse<HotelTripInfo>> {
        return delegate.getHotelTripInformation(itineraryId)
    }

    override fun getTrainTripInformation(itineraryId: String): Observable<BaseResponse<TrainTripInfo>> {
        return delegate.getTrainTripInformation(itineraryId)
    }

    /**
     * All four arguments are String? and are passed by position. Swapping two at a call site still
     * compiles, so keep the order secretKey, passengerCode, sceneId, serviceType.
     */
    override fun getTripList(
        secretKey: String?,
        passengerCode: String?,
        sceneId: String?,
        serviceType: String?
    ): Observable<BaseResponse<List<TripListBean>>> {
        return delegate.getTripList(secretKey, passengerCode, sceneId, serviceType)
    }

    override fun getCheckTrip(param: CheckParam): Observable<BaseResponse<CheckTripDateBean>> {
        return delegate.getCheckTrip(param)
    }


    /*
    ===========================机票===========================================
     */
    override fun getAirTicket(
        arrivalCityCode: String?,
        originCityCode: String?,
        bookType: String?,
        passengerCode: String?,
        sceneId: Long?,
        startDate: Long?,
        tripId: Long?
    ): Observable<BaseResponse<AirTicketPojo>> {
        // First of two getAirTicket overloads. This one takes seven loose nullable values and
        // returns an Observable of AirTicketPojo. The suspend overload further down takes a
        // SearchAirTicketParam and returns a nullable AirTicketListBean. Kotlin picks the overload
        // by argument types. arrivalCityCode comes before originCityCode, and both are String?, so
        // inverting them goes unnoticed by the compiler.
        return delegate.getAirTicket(
            arrivalCityCode,
            originCityCode,
            bookType,
            passengerCode,
            sceneId,
            startDate,
            tripId
        )
    }

    /**
     * The keyword map must have non-null values. Its keys and values are sent exactly as the
     * caller filled them.
     */
    override suspend fun getSearchKeywordList(map: HashMap<String, Any>): BaseResponse<List<SearchResultListBean>> {

        return delegate.getSearchKeywordList(map)

    }

    /*
    差旅用车
     */
    override suspend fun getWebUrl(phoneNumber: String, userCode: String): BaseResponse<String> {
        // Both values are required and are forwarded without validation or encoding. The String
        // payload comes back exactly as the server sends it.
        return delegate.getWebUrl(phoneNumber, userCode)
    }

    /**
     * The capitalised name must match TripService exactly, because this is an override. Renaming
     * it therefore means changing the interface too. tripId may be null; the other three arguments
     * may not.
     */
    override suspend fun CheckAvailableBookingTime(
        tripId: Int?,
        serviceType: String,
        startDate: Long,
        endDate: Long
    ): BaseResponse<Boolean> {
        return delegate.CheckAvailableBookingTime(tripId, serviceType, startDate, endDate)

    }

    /**
     * Overloaded by a String? tripId version near the end. A literal null for tripId matches both
     * overloads and fails to compile, so callers need a typed variable or a cast to choose one.
     */
    override suspend fun getAvailableBookingTime(
        tripId: Int?,
        serviceType: String?
    ): BaseResponse<BookingTimeBean> {
        return delegate.getAvailableBookingTime(tripId, serviceType)
    }


    /**
     * The car calls below are independent forwards. Nothing here enforces an order between
     * bookingCar, getCarFillOrder and commitCarOrder, so the sequencing lives with the callers.
     */
    override suspend fun bookingCar(param: BookingCarRequestParam): BaseResponse<BookingCar> {
        return delegate.bookingCar(param)
    }

    override suspend fun getCarFillOrder(map: HashMap<String, Any>): BaseResponse<FillCarOrderBean> {
        return delegate.getCarFillOrder(map)
    }

    override suspend fun commitCarOrder(param: CreateCarOrderParam): BaseResponse<OrderNoBean> {
        return delegate.commitCarOrder(param)
    }

    /**
     * adcode and coordinate may be null, but cityName, locationName and provinceName are required
     * by the signature. Callers with partial location data must still supply those three.
     */
    override suspend fun getCityId(
        adcode: String?,
        cityName: String,
        coordinate: String?,
        locationName: String,
        provinceName: String
    ): BaseResponse<CityId> {
        return delegate.getCityId(adcode, cityName, coordinate, locationName, provinceName)
    }

    /**
     * cityId and cityName may both be null; companyCode is always required.
     */
    override suspend fun getDefaultKeywordList(
        cityId: Long?,
        cityName: String?,
        companyCode: String
    ): BaseResponse<List<DefaultKeywordList>> {
        return delegate.getDefaultKeywordList(cityId, cityName, companyCode)
    }

    /**
     * Takes its dates as Strings, whereas queryPhysicalRoomInfo1 and queryHotelPhotoList take Long
     * dates. Callers must convert to each method's declared type. locationId, hotelId and sceneId
     * are all non-null Long, so swapping any two of them still compiles.
     */
    override suspend fun queryPhysicalRoomList1(
        checkInCode: String,
        checkInDate: String,
        checkOutDate: String,
        cityId: Long?,
        locationId: Long,
        cityName: String,
        hotelId: Long,
        sceneId: Long,
        tripId: Int?
    ): BaseResponse<PhysicalRoomBean> {
        return delegate.queryPhysicalRoomList1(
            checkInCode,
            checkInDate,
            checkOutDate,
            cityId,
            locationId,
            cityName,
            hotelId,
            sceneId,
            tripId
        )
    }

    /**
     * The stay dates and the room id are forwarded as Long, in that order.
     */
    override suspend fun queryPhysicalRoomInfo1(
        checkInDate: Long,
        checkOutDate: Long,
        physicalRoomId: Long
    ): BaseResponse<RoomInfo> {
        return delegate.queryPhysicalRoomInfo1(checkInDate, checkOutDate, physicalRoomId)
    }

    /**
     * Suspend twin of the Observable queryHotelInfo further down; both take only the hotel id.
     */
    override suspend fun queryHotelInfo1(hotelId: Long): BaseResponse<HotelDetailBean> {
        return delegate.queryHotelInfo1(hotelId)
    }

    override suspend fun getHotelOaList(
        bookType: String?,
        checkInCode: String?,
        companyCode: String?
    ): BaseResponse<HotelOaListBean> {
        return delegate.getHotelOaList(bookType, checkInCode, companyCode)
    }


    /**
     * Three methods reach city lists. This Observable one and getAllCityList1 take only cityType
     * and yield a MutableList. The suspend overload near the end also takes countryCode and
     * overseasPermissionFlag and yields a read-only List. The overloads differ in arity, so calls
     * never become ambiguous.
     */
    override fun getAllCityList(cityType: String): Observable<BaseResponse<MutableList<HotelCityListBean>>> {
        return delegate.getAllCityList(cityType)
    }

    override suspend fun getAllCityList1(cityType: String): BaseResponse<MutableList<HotelCityListBean>> {
        return delegate.getAllCityList1(cityType)
    }

    /**
     * cityId may be null, while checkInCode, cityName and sceneId are required.
     */
    override suspend fun getHotelSearchInfo(
        checkInCode: String,
        cityId: Long?,
        cityName: String,
        sceneId: Long
    ): BaseResponse<HotelFilterBean> {
        return delegate.getHotelSearchInfo(checkInCode, cityId, cityName, sceneId)
    }

    /**
     * Suspend twin of getCollectList; both require non-null map values.
     */
    override suspend fun getCollectList1(map: HashMap<String, Any>): BaseResponse<List<CollectBean>> {
        return delegate.getCollectList1(map)
    }

    /**
     * All hotel list filters travel inside a single request object, which is passed to the proxy
     * as it stands.
     */
    override suspend fun queryHotelList(hotelListRequest: QueryHotelListRequest): BaseResponse<HotelBean> {
        return delegate.queryHotelList(hotelListRequest)
    }

    /**
     * Overloaded by the type of the date parameters. This version takes Long dates, and the one
     * near the end takes String dates with the same other three arguments. A call resolves by the
     * types of checkInDate and checkOutDate. Mixing a Long with a String matches neither overload.
     */
    override suspend fun queryOvaryRoomInfo1(
        checkInDate: Long,
        checkOutDate: Long,
        ovaryPhysicalRoomId: Long,
        ovaryRoomId: Long,
        supplierType: String
    ): BaseResponse<RoomInfo> {
        return delegate.queryOvaryRoomInfo1(
            checkInDate,
            checkOutDate,
            ovaryPhysicalRoomId,
            ovaryRoomId,
            supplierType
        )
    }

    /**
     * Observable form of getHotelFillOrder1 at the end of the object; both require non-null map
     * values.
     */
    override fun getHotelFillOrder(map: java.util.HashMap<String, Any>): Observable<BaseResponse<FillHotelOrderBean>> {
        return delegate.getHotelFillOrder(map)
    }

    override fun searchCityMarkList(cityLandmark: String): Observable<BaseResponse<MutableList<HotelCityOrMarkBean>>> {
        return delegate.searchCityMarkList(cityLandmark)
    }

    override fun queryHotelInfo(hotelId: Long): Observable<BaseResponse<HotelDetailBean>> {
        return delegate.queryHotelInfo(hotelId)
    }

    /**
     * Dates are Strings and the location is a pair of String? values. The payload is declared
     * nullable, so a successful response may still carry no HotelBaseInfo.
     */
    override suspend fun queryHotelBaseInfo1(
        checkInDate: String,
        checkOutDate: String,
        cityName: String?,
        hotelId: Long,
        keyword: String?,
        keywordId: Long?,
        keywordType: String?,
        lat: String?,
        lng: String?
    ): BaseResponse<HotelBaseInfo?> {
        return delegate.queryHotelBaseInfo1(
            checkInDate,
            checkOutDate,
            cityName,
            hotelId,
            keyword,
            keywordId,
            keywordType,
            lat,
            lng
        )
    }

    /**
     * Unlike queryHotelBaseInfo1, this takes its dates as Long values.
     */
    override fun queryHotelPhotoList(
        checkInDate: Long,
        checkOutDate: Long,
        hotelId: Long
    ): Observable<BaseResponse<List<HotelPhotoBean>>> {
        return delegate.queryHotelPhotoList(checkInDate, checkOutDate, hotelId)
    }

    /**
     * Observable form of the Long-date queryOvaryRoomInfo1, with identical parameters.
     */
    override fun queryOvaryRoomInfo(
        checkInDate: Long,
        checkOutDate: Long,
        ovaryPhysicalRoomId: Long,
        ovaryRoomId: Long,
        supplierType: String
    ): Observable<BaseResponse<RoomInfo>> {
        return delegate.queryOvaryRoomInfo(
            checkInDate,
            checkOutDate,
            ovaryPhysicalRoomId,
            ovaryRoomId,
            supplierType
        )
    }

    /**
     * Takes a non-null HotelDetailParam, whereas the suspend bookingHotel1 below accepts a null
     * param and forwards it unchanged.
     */
    override fun bookingHotel(hotelDetailParam: HotelDetailParam): Observable<BaseResponse<RoomBookingBean>> {
        return delegate.bookingHotel(hotelDetailParam)
    }

    override suspend fun bookingHotel1(hotelDetailParam: HotelDetailParam?): BaseResponse<RoomBookingBean> {
        return delegate.bookingHotel1(hotelDetailParam)
    }

    override fun getCollectList(map: HashMap<String, Any>): Observable<BaseResponse<List<CollectBean>>> {
        return delegate.getCollectList(map)
    }

    override fun commitHotelOrder(params: CreateHotelOrderParam): Observable<BaseResponse<OrderNoBean>> {
        return delegate.commitHotelOrder(params)
    }

    /**
     * Suspend form of commitHotelOrder, written as a single-expression forward; the remaining
     * methods use the same style.
     */
    override suspend fun commitHotelOrder1(params: CreateHotelOrderParam): BaseResponse<OrderNoBean> =
        delegate.commitHotelOrder1(params)

    /**
     * The orderSeq-keyed calls that follow all take the same String identifier from the caller.
     * This object keeps no order state between calls, so each caller must carry the orderSeq
     * itself.
     */
    override suspend fun airTicketOrderv2BookingSubmit(param: CreateAirTicketOrderParam): BaseResponse<BookingAirTicketOrderProxyBean> =
        delegate.airTicketOrderv2BookingSubmit(param)

    override suspend fun cancelReservationOrder(orderSeq: String): BaseResponse<String> =
        delegate.cancelReservationOrder(orderSeq)

    /**
     * The payload is declared Any?, so its runtime type is whatever the configured converter
     * produces. Callers should rely on the BaseResponse wrapper rather than cast this payload. The
     * same applies to the other Any? methods here.
     */
    override suspend fun confirmReservationOrder(orderSeq: String): BaseResponse<Any?> =
        delegate.confirmReservationOrder(orderSeq)

    override suspend fun checkApplicationAirBookService(param: CheckAirTicketServiceParam): BaseResponse<Any?> =
        delegate.checkApplicationAirBookService(param)

    override suspend fun getAirTicketOrderStatus(orderSeq: String): BaseResponse<String> =
        delegate.getAirTicketOrderStatus(orderSeq)

    /**
     * Takes both the orderSeq and a caller-built body, forwarded in that order.
     */
    override suspend fun getBookingPrice(orderSeq: String, requestBody: RequestBody): BaseResponse<OrderPrice> =
        delegate.getBookingPrice(orderSeq, requestBody)

    override suspend fun getOccupyResult(orderSeq: String): BaseResponse<AirTicketProxyOrderStatusBean> =
        delegate.getOccupyResult(orderSeq)

    override suspend fun getRegularInfo(orderSeq: String): BaseResponse<List<RegularInfoItem>> =
        delegate.getRegularInfo(orderSeq)

    override suspend fun getShareHotelFillOrder(tripCode: String): BaseResponse<CreateHotelRoomShareOrderDetailBean> =
        delegate.getShareHotelFillOrder(tripCode)

    /**
     * Three positional Strings of the same type: tripSameId, userCode, dockingType. Swapping any
     * two still compiles.
     */
    override suspend fun getTogetherPassengerInfo(tripSameId: String, userCode: String, dockingType: String): BaseResponse<List<TogetherPassengerInfo>> =
        delegate.getTogetherPassengerInfo(tripSameId, userCode, dockingType)

    override suspend fun inquireOrderStart(param: InquireOrderParam): BaseResponse<String> =
        delegate.inquireOrderStart(param)

    override suspend fun startAirTicketBooking(param: AirStartBookingParam): BaseResponse<AirStartBookingBean> =
        delegate.startAirTicketBooking(param)

    /**
     * Second getAirTicket overload, using a single parameter object; see the Observable overload
     * above for how Kotlin chooses between them.
     */
    override suspend fun getAirTicket(param: SearchAirTicketParam): BaseResponse<AirTicketListBean?> =
        delegate.getAirTicket(param)

    override suspend fun getAllCityList(cityType: String, countryCode: String, overseasPermissionFlag: String): BaseResponse<List<HotelCityListBean>> =
        delegate.getAllCityList(cityType, countryCode, overseasPermissionFlag)

    override suspend fun queryOvaryRoomInfo1(checkInDate: String, checkOutDate: String, ovaryPhysicalRoomId: Long, ovaryRoomId: Long, supplierType: String): BaseResponse<RoomInfo> =
        delegate.queryOvaryRoomInfo1(checkInDate, checkOutDate, ovaryPhysicalRoomId, ovaryRoomId, supplierType)

    /**
     * String? counterpart of the Int? getAvailableBookingTime overload. A call with a typed tripId
     * picks this one only when the variable's type is String or String?.
     */
    override suspend fun getAvailableBookingTime(tripId: String?, serviceType: String?): BaseResponse<BookingTimeBean> =
        delegate.getAvailableBookingTime(tripId, serviceType)

    override suspend fun onCheckAirTicketTravelPer(param: CheckAirTicketTravelPerParam): BaseResponse<CheckAirTicketTravelPerBean> =
        delegate.onCheckAirTicketTravelPer(param)

    override suspend fun onConfirmFlight(param: ConfirmFlightParam): BaseResponse<Any?> =
        delegate.onConfirmFlight(param)

    /**
     * The cabin query is a caller-built RequestBody, forwarded without inspection.
     */
    override suspend fun getCabinInfo(requestBody: RequestBody): BaseResponse<FlightCabinInfoBean> =
        delegate.getCabinInfo(requestBody)

    /**
     * Unlike collectHotel1, which sends a body and declares a NoneResult? payload, this takes only
     * the hotel id and returns an untyped payload.
     */
    override suspend fun collectHotel(hotelId: Long): BaseResponse<Any?> =
        delegate.collectHotel(hotelId)

    override suspend fun confirmBookingHotel(param: ConfirmBookingParam): BaseResponse<String> =
        delegate.confirmBookingHotel(param)

    override suspend fun createHotelShareRoomOrder(param: CreateShareHotelOrderParamDetail): BaseResponse<CreateShareHotelOrderBean> =
        delegate.createHotelShareRoomOrder(param)

    /**
     * roomNum is a String, not a number, so callers must convert it before the call.
     */
    override suspend fun getHotelFillOrderFeeInfo(tripCode: String, roomNum: String): BaseResponse<FillOrderFeeInfoDetail> =
        delegate.getHotelFillOrderFeeInfo(tripCode, roomNum)

    /**
     * Sends the tripCode alongside a compliance parameter object, in that order.
     */
    override suspend fun getHotelRoomPoliciesCheck(tripCode: String, param: CheckHotelRoomComplianceParam): BaseResponse<HotelPoliciesCheckBean> =
        delegate.getHotelRoomPoliciesCheck(tripCode, param)

    /**
     * orderSeq comes first and passengerCode second; both are Strings, so swapping them still
     * compiles.
     */
    override suspend fun getPassengerCardList(orderSeq: String, passengerCode: String): BaseResponse<List<AirTicketPassengerCardInfo>> =
        delegate.getPassengerCardList(orderSeq, passengerCode)

    override suspend fun getBookingv2AirTicketInfo(orderSeq: String): BaseResponse<BookingAirTicketDetailInfo> =
        delegate.getBookingv2AirTicketInfo(orderSeq)

    override suspend fun hotelFeedback(requestBody: RequestBody): BaseResponse<Any?> =
        delegate.hotelFeedback(requestBody)

    /**
     * Suspend twin of getHotelFillOrder, with the same non-null-valued map.
     */
    override suspend fun getHotelFillOrder1(map: java.util.HashMap<String, Any>): BaseResponse<FillHotelOrderBean> =
        delegate.getHotelFillOrder1(map)
}
