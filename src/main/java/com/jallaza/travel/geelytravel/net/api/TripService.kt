/*
 * Declares booking endpoints for air tickets under airfrond/trip; for hotels, cars and itineraries
 * under personal; and for the businessTrip oa lists. It mixes Observable and suspend methods. Many
 * reads are declared twice under one path, once as an Observable and once as a suspend method
 * whose name ends in 1 or C. Several names are overloaded with different parameter types or paths,
 * so the argument types at the call site decide which request is sent. Nullable query parameters
 * are left out of the URL when null. Dates travel as Long values or as strings depending on the
 * endpoint.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AirStartBookingBean
import com.jallaza.travel.geelytravel.bean.AirTicketListBean
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerCardInfo
import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.AirTicketProxyOrderStatusBean
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketOrderProxyBean
import com.jallaza.travel.geelytravel.bean.BookingCar
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.bean.CarStrokeDetail
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerBean
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.CityId
import com.jallaza.travel.geelytravel.bean.CollectBean
import com.jallaza.travel.geelytravel.bean.DefaultKeywordList
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.FillCarOrderBean
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.FillOrderBean
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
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
import com.jallaza.travel.geelytravel.bean.OrderPrice
import com.jallaza.travel.geelytravel.bean.PhysicalRoomBean
import com.jallaza.travel.geelytravel.bean.RangeCode
import com.jallaza.travel.geelytravel.bean.RegularInfoItem
import com.jallaza.travel.geelytravel.bean.RoomBookingBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo
import com.jallaza.travel.geelytravel.bean.TrainTripInfo
import com.jallaza.travel.geelytravel.bean.TripInformation
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.BookingCarRequestParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTravelPerParam
import com.jallaza.travel.geelytravel.bean.params.CheckParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmBookingParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmFlightParam
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketOrderParam
import com.jallaza.travel.geelytravel.bean.params.CreateCarOrderParam
import com.jallaza.travel.geelytravel.bean.params.CreateHotelOrderParam
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.bean.params.SearchAirTicketParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateHotelRoomShareOrderDetailBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateShareHotelOrderBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.FillOrderFeeInfoDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelPoliciesCheckBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CreateShareHotelOrderParamDetail
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Air ticket, hotel, car and itinerary calls (paths in the style of the known ones).
 */
interface TripService {

    /**
     * Like bookingAirTicket and confirmAirTicket below, this call takes a raw RequestBody whose
     * content and media type the caller sets.
     */
    @POST("airfrond/trip/confirmComplementType")
    fun confirmComplementType(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    @POST("airfrond/trip/bookingAirTicket")
    fun bookingAirTicket(@Body requestBody: RequestBody): Observable<BaseResponse<BookingAirTicket>>

    @POST("airfrond/trip/confirmAirTicket")
    fun confirmAirTicket(@Body requestBody: RequestBody): Observable<BaseResponse<RangeCode>>

    /**
     * Each map entry becomes a query parameter through its string form. Retrofit refuses null keys
     * or values in a query map, so entries must be non-null when the request is built.
     */
    @GET("airfrond/trip/getFillOrder")
    fun getFillOrder(@QueryMap map: java.util.HashMap<String, Any?>): Observable<BaseResponse<FillOrderBean>>

    /**
     * POSTs a raw body to the same path that collectHotel further down reaches by GET. The two
     * requests differ in HTTP method and in where the hotel is identified.
     */
    @POST("personal/hotel/collectHotel")
    suspend fun collectHotel1(@Body requestBody: RequestBody): BaseResponse<NoneResult?>

    /**
     * Uses the same raw-body convention as collectHotel1. The nullable payload type means success
     * may carry no data.
     */
    @POST("personal/hotel/cancelCollectHotel")
    suspend fun cancelCollectHotel1(@Body requestBody: RequestBody): BaseResponse<NoneResult?>

    @POST("personal/hotel/feedback")
    suspend fun hotelFeedback(@Body requestBody: RequestBody): BaseResponse<Any?>

    @GET("airfrond/trip/checkDuplicateFlightNumber")
    fun checkDuplicateFlightNumber(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DuplicateFlight>>

    /**
     * Both parameters are nullable and dropped when null, so calling with nulls sends a request
     * without those keys.
     */
    @GET("personal/businessTrip/oa/getOaList")
    suspend fun getOaList(@Query("bookType") bookType: String?, @Query("passengerCode") passengerCode: String?): BaseResponse<List<OaListBean>>

    /**
     * Adds companyCode to the parameters of getOaList and returns a single AirTicketOaBean instead
     * of a list.
     */
    @GET("personal/businessTrip/oa/getAirTicketOaList")
    suspend fun getAirTicketOaList(@Query("bookType") bookType: String?, @Query("passengerCode") passengerCode: String?, @Query("companyCode") companyCode: String?): BaseResponse<AirTicketOaBean>

    /**
     * pageIndex and pageSize are sent exactly as given. getMyItineraryListByZone is the same
     * listing with an extra timeZone parameter.
     */
    @GET("personal/itinerary/getMyItineraryByList")
    fun getMyItineraryByList(@Query("type") type: String, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<ListTrip>>

    /**
     * startDate and endDate go into the query as decimal Long values. getMyItineraryByCalendarC
     * below calls the same path as a suspend method.
     */
    @GET("personal/itinerary/getMyItineraryByCalendar")
    fun getMyItineraryByCalendar(@Query("startDate") startDate: Long, @Query("endDate") endDate: Long): Observable<BaseResponse<List<CalendarTrip>>>

    /**
     * Adds a timeZone string to the calendar range query and returns the same type as
     * getMyItineraryByCalendar.
     */
    @GET("personal/itinerary/getMyItineraryCalendarByZone")
    suspend fun getMyItineraryCalendarByZone(@Query("startDate") startDate: Long, @Query("endDate") endDate: Long, @Query("timeZone") timeZone: String): BaseResponse<List<CalendarTrip>>

    @GET("personal/itinerary/getMyItineraryListByZone")
    fun getMyItineraryListByZone(@Query("type") type: String, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("timeZone") timeZone: String): Observable<BaseResponse<ListTrip>>

    /**
     * Trip details are split by kind across this call, getCarItinerary, getHotelTripInformation
     * and getTrainTripInformation, each keyed by itineraryId.
     */
    @GET("personal/itinerary/getTripInformation")
    fun getTripInformation(@Query("itineraryId") itineraryId: String): Observable<BaseResponse<TripInformation>>

    @GET("personal/itinerary/getCarItinerary")
    suspend fun getCarItinerary(@Query("itineraryId") itineraryId: String): BaseResponse<CarStrokeDetail>

    /**
     * Suspend twin of getItineraryMilesFlown further down. Neither takes arguments.
     */
    @GET("personal/itinerary/getItineraryMilesFlown")
    suspend fun getItineraryMilesFlownC(): BaseResponse<ItineraryMilesFlown>

    @GET("personal/itinerary/getMyItineraryByCalendar")
    suspend fun getMyItineraryByCalendarC(@Query("startDate") startDate: Long, @Query("endDate") endDate: Long): BaseResponse<List<CalendarTrip>>

    @GET("personal/itinerary/getItineraryMilesFlown")
    fun getItineraryMilesFlown(): Observable<BaseResponse<ItineraryMilesFlown>>

    @GET("personal/itinerary/getHotelTripInformation")
    fun getHotelTripInformation(@Query("itineraryId") itineraryId: String): Observable<BaseResponse<HotelTripInfo>>

    @GET("personal/itinerary/getTrainTripInformation")
    fun getTrainTripInformation(@Query("itineraryId") itineraryId: String): Observable<BaseResponse<TrainTripInfo>>

    /**
     * All four parameters are nullable and omitted when null, so the request carries only the keys
     * that have values.
     */
    @GET("personal/itinerary/getTripList")
    fun getTripList(@Query("secretKey") secretKey: String?, @Query("passengerCode") passengerCode: String?, @Query("sceneId") sceneId: String?, @Query("serviceType") serviceType: String?): Observable<BaseResponse<List<TripListBean>>>

    /**
     * Posts a CheckParam body and returns a CheckTripDateBean, unlike the GET listing calls around
     * it.
     */
    @POST("personal/itinerary/getCheckTrip")
    fun getCheckTrip(@Body param: CheckParam): Observable<BaseResponse<CheckTripDateBean>>

    /**
     * Overloaded: this Observable GET takes seven nullable query parameters, while the suspend
     * getAirTicket further down posts a SearchAirTicketParam to searchAirTicket. A call passing
     * these seven arguments resolves to this one.
     */
    @GET("airfrond/trip/getAirTicket")
    fun getAirTicket(@Query("arrivalCityCode") arrivalCityCode: String?, @Query("originCityCode") originCityCode: String?, @Query("bookType") bookType: String?, @Query("passengerCode") passengerCode: String?, @Query("sceneId") sceneId: Long?, @Query("startDate") startDate: Long?, @Query("tripId") tripId: Long?): Observable<BaseResponse<AirTicketPojo>>

    @GET("personal/hotel/getSearchKeywordList")
    suspend fun getSearchKeywordList(@QueryMap map: HashMap<String, Any>): BaseResponse<List<SearchResultListBean>>

    /**
     * phoneNumber and userCode are both required query parameters, and the result is a bare String
     * inside the wrapper.
     */
    @GET("personal/itinerary/getWebUrl")
    suspend fun getWebUrl(@Query("phoneNumber") phoneNumber: String, @Query("userCode") userCode: String): BaseResponse<String>

    /**
     * tripId is nullable and dropped from the query when null. The date range goes as Long values,
     * and the reply is a Boolean.
     */
    @GET("personal/itinerary/CheckAvailableBookingTime")
    suspend fun CheckAvailableBookingTime(@Query("tripId") tripId: Int?, @Query("serviceType") serviceType: String, @Query("startDate") startDate: Long, @Query("endDate") endDate: Long): BaseResponse<Boolean>

    /**
     * Overloaded with the form further down that takes tripId as String?. Both hit the same path
     * and return BookingTimeBean. A literal null tripId is ambiguous between them and does not
     * compile without a typed value.
     */
    @GET("personal/itinerary/getAvailableBookingTime")
    suspend fun getAvailableBookingTime(@Query("tripId") tripId: Int?, @Query("serviceType") serviceType: String?): BaseResponse<BookingTimeBean>

    @POST("personal/car/bookingCar")
    suspend fun bookingCar(@Body param: BookingCarRequestParam): BaseResponse<BookingCar>

    @GET("personal/car/getCarFillOrder")
    suspend fun getCarFillOrder(@QueryMap map: HashMap<String, Any>): BaseResponse<FillCarOrderBean>

    /**
     * Returns an OrderNoBean, the same type commitHotelOrder returns.
     */
    @POST("personal/car/commitCarOrder")
    suspend fun commitCarOrder(@Body param: CreateCarOrderParam): BaseResponse<OrderNoBean>

    /**
     * cityName, locationName and provinceName are required, while adcode and coordinate may be
     * null and are then not sent.
     */
    @GET("personal/hotel/getCityId")
    suspend fun getCityId(@Query("adcode") adcode: String?, @Query("cityName") cityName: String, @Query("coordinate") coordinate: String?, @Query("locationName") locationName: String, @Query("provinceName") provinceName: String): BaseResponse<CityId>

    /**
     * companyCode is required. cityId and cityName are optional and dropped when null.
     */
    @GET("personal/hotel/getDefaultKeywordList")
    suspend fun getDefaultKeywordList(@Query("cityId") cityId: Long?, @Query("cityName") cityName: String?, @Query("companyCode") companyCode: String): BaseResponse<List<DefaultKeywordList>>

    /**
     * cityId and tripId are the only nullable parameters of the nine and are omitted when null.
     * checkInDate and checkOutDate are strings here, unlike the Long dates of
     * queryPhysicalRoomInfo1.
     */
    @GET("personal/hotel/queryPhysicalRoomList")
    suspend fun queryPhysicalRoomList1(@Query("checkInCode") checkInCode: String, @Query("checkInDate") checkInDate: String, @Query("checkOutDate") checkOutDate: String, @Query("cityId") cityId: Long?, @Query("locationId") locationId: Long, @Query("cityName") cityName: String, @Query("hotelId") hotelId: Long, @Query("sceneId") sceneId: Long, @Query("tripId") tripId: Int?): BaseResponse<PhysicalRoomBean>

    @GET("personal/hotel/queryPhysicalRoomInfo")
    suspend fun queryPhysicalRoomInfo1(@Query("checkInDate") checkInDate: Long, @Query("checkOutDate") checkOutDate: Long, @Query("physicalRoomId") physicalRoomId: Long): BaseResponse<RoomInfo>

    /**
     * Suspend twin of queryHotelInfo further down, with the same path and result type.
     */
    @GET("personal/hotel/queryHotelInfo")
    suspend fun queryHotelInfo1(@Query("hotelId") hotelId: Long): BaseResponse<HotelDetailBean>

    @GET("personal/businessTrip/oa/getHotelOaList")
    suspend fun getHotelOaList(@Query("bookType") bookType: String?, @Query("checkInCode") checkInCode: String?, @Query("companyCode") companyCode: String?): BaseResponse<HotelOaListBean>

    /**
     * getAllCityList has three forms on this path: this Observable taking cityType,
     * getAllCityList1 as its suspend twin, and a suspend overload that also sends countryCode and
     * overseasPermissionFlag and returns a read-only List.
     */
    @GET("personal/hotel/getAllCityList")
    fun getAllCityList(@Query("cityType") cityType: String): Observable<BaseResponse<MutableList<HotelCityListBean>>>

    @GET("personal/hotel/getAllCityList")
    suspend fun getAllCityList1(@Query("cityType") cityType: String): BaseResponse<MutableList<HotelCityListBean>>

    @GET("personal/hotel/getHotelSearchInfo")
    suspend fun getHotelSearchInfo(@Query("checkInCode") checkInCode: String, @Query("cityId") cityId: Long?, @Query("cityName") cityName: String, @Query("sceneId") sceneId: Long): BaseResponse<HotelFilterBean>

    /**
     * Suspend twin of getCollectList further down. The map entries become query parameters and
     * must be non-null.
     */
    @GET("personal/hotel/getCollectList")
    suspend fun getCollectList1(@QueryMap map: HashMap<String, Any>): BaseResponse<List<CollectBean>>

    /**
     * Unlike the other hotel reads, this call posts its criteria as a QueryHotelListRequest body.
     */
    @POST("personal/hotel/queryHotelList")
    suspend fun queryHotelList(@Body hotelListRequest: QueryHotelListRequest): BaseResponse<HotelBean>

    /**
     * Dates here are Long values. The queryOvaryRoomInfo1 overload further down takes them as
     * Strings, and Kotlin picks between the two by the type of checkInDate and checkOutDate.
     */
    @GET("personal/hotel/queryOvaryRoomInfo")
    suspend fun queryOvaryRoomInfo1(@Query("checkInDate") checkInDate: Long, @Query("checkOutDate") checkOutDate: Long, @Query("ovaryPhysicalRoomId") ovaryPhysicalRoomId: Long, @Query("ovaryRoomId") ovaryRoomId: Long, @Query("supplierType") supplierType: String): BaseResponse<RoomInfo>

    @GET("personal/hotel/getHotelFillOrder")
    fun getHotelFillOrder(@QueryMap map: java.util.HashMap<String, Any>): Observable<BaseResponse<FillHotelOrderBean>>

    /**
     * Suspend twin of getHotelFillOrder, sending the same query map to the same path.
     */
    @GET("personal/hotel/getHotelFillOrder")
    suspend fun getHotelFillOrder1(@QueryMap map: java.util.HashMap<String, Any>): BaseResponse<FillHotelOrderBean>

    @GET("personal/hotel/searchCityMarkList")
    fun searchCityMarkList(@Query("cityLandmark") cityLandmark: String): Observable<BaseResponse<MutableList<HotelCityOrMarkBean>>>

    @GET("personal/hotel/queryHotelInfo")
    fun queryHotelInfo(@Query("hotelId") hotelId: Long): Observable<BaseResponse<HotelDetailBean>>

    /**
     * Only hotelId and the two date strings are required. The other six parameters are nullable
     * and left out of the query when null, and the payload itself may be null.
     */
    @GET("personal/hotel/queryHotelBaseInfo")
    suspend fun queryHotelBaseInfo1(@Query("checkInDate") checkInDate: String, @Query("checkOutDate") checkOutDate: String, @Query("cityName") cityName: String?, @Query("hotelId") hotelId: Long, @Query("keyword") keyword: String?, @Query("keywordId") keywordId: Long?, @Query("keywordType") keywordType: String?, @Query("lat") lat: String?, @Query("lng") lng: String?): BaseResponse<HotelBaseInfo?>

    @GET("personal/hotel/queryHotelPhotoList")
    fun queryHotelPhotoList(@Query("checkInDate") checkInDate: Long, @Query("checkOutDate") checkOutDate: Long, @Query("hotelId") hotelId: Long): Observable<BaseResponse<List<HotelPhotoBean>>>

    /**
     * Observable twin of the Long-dated queryOvaryRoomInfo1 overload.
     */
    @GET("personal/hotel/queryOvaryRoomInfo")
    fun queryOvaryRoomInfo(@Query("checkInDate") checkInDate: Long, @Query("checkOutDate") checkOutDate: Long, @Query("ovaryPhysicalRoomId") ovaryPhysicalRoomId: Long, @Query("ovaryRoomId") ovaryRoomId: Long, @Query("supplierType") supplierType: String): Observable<BaseResponse<RoomInfo>>

    /**
     * Observable form of bookingHotel1, with the same path and body type.
     */
    @POST("personal/hotel/bookingHotel")
    fun bookingHotel(@Body hotelDetailParam: HotelDetailParam): Observable<BaseResponse<RoomBookingBean>>

    @POST("personal/hotel/bookingHotel")
    suspend fun bookingHotel1(@Body hotelDetailParam: HotelDetailParam?): BaseResponse<RoomBookingBean>

    @GET("personal/hotel/getCollectList")
    fun getCollectList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<List<CollectBean>>>

    @POST("personal/hotel/commitHotelOrder")
    fun commitHotelOrder(@Body params: CreateHotelOrderParam): Observable<BaseResponse<OrderNoBean>>

    @POST("personal/hotel/commitHotelOrder")
    suspend fun commitHotelOrder1(@Body params: CreateHotelOrderParam): BaseResponse<OrderNoBean>

    /**
     * Submits the air-ticket order. The cancel, confirm, status, price, occupy-result and
     * regular-info calls below each take an order sequence as a query parameter.
     */
    @POST("airfrond/trip/airTicketOrderv2BookingSubmit")
    suspend fun airTicketOrderv2BookingSubmit(@Body param: CreateAirTicketOrderParam): BaseResponse<BookingAirTicketOrderProxyBean>

    /**
     * Returns a String inside the wrapper, whereas confirmReservationOrder below returns an
     * untyped nullable payload.
     */
    @GET("airfrond/trip/cancelReservationOrder")
    suspend fun cancelReservationOrder(@Query("orderSeq") orderSeq: String): BaseResponse<String>

    @GET("airfrond/trip/confirmReservationOrder")
    suspend fun confirmReservationOrder(@Query("orderSeq") orderSeq: String): BaseResponse<Any?>

    @POST("airfrond/trip/checkApplicationAirBookService")
    suspend fun checkApplicationAirBookService(@Body param: CheckAirTicketServiceParam): BaseResponse<Any?>

    /**
     * Returns the status as a plain String. OrderService.getAirTicketOrderStatus instead lists
     * statuses as beans under another path.
     */
    @GET("airfrond/trip/getAirTicketOrderStatus")
    suspend fun getAirTicketOrderStatus(@Query("orderSeq") orderSeq: String): BaseResponse<String>

    /**
     * Mixes a query parameter with a body: orderSeq goes in the URL while the caller-built
     * RequestBody carries the rest.
     */
    @POST("airfrond/trip/getBookingPrice")
    suspend fun getBookingPrice(@Query("orderSeq") orderSeq: String, @Body requestBody: RequestBody): BaseResponse<OrderPrice>

    @GET("airfrond/trip/getOccupyResult")
    suspend fun getOccupyResult(@Query("orderSeq") orderSeq: String): BaseResponse<AirTicketProxyOrderStatusBean>

    @GET("airfrond/trip/getRegularInfo")
    suspend fun getRegularInfo(@Query("orderSeq") orderSeq: String): BaseResponse<List<RegularInfoItem>>

    /**
     * Keyed by tripCode, as are getHotelFillOrderFeeInfo and getHotelRoomPoliciesCheck.
     */
    @GET("personal/hotel/getShareHotelFillOrder")
    suspend fun getShareHotelFillOrder(@Query("tripCode") tripCode: String): BaseResponse<CreateHotelRoomShareOrderDetailBean>

    @GET("airfrond/trip/getTogetherPassengerInfo")
    suspend fun getTogetherPassengerInfo(@Query("tripSameId") tripSameId: String, @Query("userCode") userCode: String, @Query("dockingType") dockingType: String): BaseResponse<List<TogetherPassengerInfo>>

    /**
     * The reply is a bare String inside the wrapper.
     */
    @POST("airfrond/trip/inquireOrderStart")
    suspend fun inquireOrderStart(@Body param: InquireOrderParam): BaseResponse<String>

    @POST("airfrond/trip/startAirTicketBooking")
    suspend fun startAirTicketBooking(@Body param: AirStartBookingParam): BaseResponse<AirStartBookingBean>

    /**
     * Suspend overload of getAirTicket. It posts a SearchAirTicketParam to searchAirTicket, and
     * the AirTicketListBean it returns may be null.
     */
    @POST("airfrond/trip/searchAirTicket")
    suspend fun getAirTicket(@Body param: SearchAirTicketParam): BaseResponse<AirTicketListBean?>

    @GET("personal/hotel/getAllCityList")
    suspend fun getAllCityList(@Query("cityType") cityType: String, @Query("countryCode") countryCode: String, @Query("overseasPermissionFlag") overseasPermissionFlag: String): BaseResponse<List<HotelCityListBean>>

    /**
     * String-dated overload. A call with Long dates reaches the earlier declaration instead,
     * though both send the same query keys to the same path.
     */
    @GET("personal/hotel/queryOvaryRoomInfo")
    suspend fun queryOvaryRoomInfo1(@Query("checkInDate") checkInDate: String, @Query("checkOutDate") checkOutDate: String, @Query("ovaryPhysicalRoomId") ovaryPhysicalRoomId: Long, @Query("ovaryRoomId") ovaryRoomId: Long, @Query("supplierType") supplierType: String): BaseResponse<RoomInfo>

    /**
     * String? overload of getAvailableBookingTime. A null tripId needs an explicit type to choose
     * between this form and the Int? form.
     */
    @GET("personal/itinerary/getAvailableBookingTime")
    suspend fun getAvailableBookingTime(@Query("tripId") tripId: String?, @Query("serviceType") serviceType: String?): BaseResponse<BookingTimeBean>

    @POST("airfrond/trip/onCheckAirTicketTravelPer")
    suspend fun onCheckAirTicketTravelPer(@Body param: CheckAirTicketTravelPerParam): BaseResponse<CheckAirTicketTravelPerBean>

    @POST("airfrond/trip/onConfirmFlight")
    suspend fun onConfirmFlight(@Body param: ConfirmFlightParam): BaseResponse<Any?>

    /**
     * Takes a raw RequestBody built by the caller and returns a FlightCabinInfoBean.
     */
    @POST("airfrond/trip/getCabinInfo")
    suspend fun getCabinInfo(@Body requestBody: RequestBody): BaseResponse<FlightCabinInfoBean>

    /**
     * GET on the same path that collectHotel1 reaches by POST. This form identifies the hotel by
     * hotelId in the query string.
     */
    @GET("personal/hotel/collectHotel")
    suspend fun collectHotel(@Query("hotelId") hotelId: Long): BaseResponse<Any?>

    @POST("personal/hotel/confirmBookingHotel")
    suspend fun confirmBookingHotel(@Body param: ConfirmBookingParam): BaseResponse<String>

    /**
     * Both the param and the result type come from the hotel create ui package rather than the
     * shared bean package.
     */
    @POST("personal/hotel/createHotelShareRoomOrder")
    suspend fun createHotelShareRoomOrder(@Body param: CreateShareHotelOrderParamDetail): BaseResponse<CreateShareHotelOrderBean>

    /**
     * roomNum is sent as a String query parameter alongside tripCode.
     */
    @GET("personal/hotel/getHotelFillOrderFeeInfo")
    suspend fun getHotelFillOrderFeeInfo(@Query("tripCode") tripCode: String, @Query("roomNum") roomNum: String): BaseResponse<FillOrderFeeInfoDetail>

    /**
     * Posts the compliance param as the body while tripCode goes in the query string.
     */
    @POST("personal/hotel/getHotelRoomPoliciesCheck")
    suspend fun getHotelRoomPoliciesCheck(@Query("tripCode") tripCode: String, @Body param: CheckHotelRoomComplianceParam): BaseResponse<HotelPoliciesCheckBean>

    /**
     * The path is under personal/car, and the call returns a list of AirTicketPassengerCardInfo
     * for the given orderSeq and passengerCode, both required.
     */
    @GET("personal/car/getPassengerCardList")
    suspend fun getPassengerCardList(@Query("orderSeq") orderSeq: String, @Query("passengerCode") passengerCode: String): BaseResponse<List<AirTicketPassengerCardInfo>>

    /**
     * Keyed by orderSeq alone and returns a BookingAirTicketDetailInfo.
     */
    @GET("airfrond/trip/getBookingv2AirTicketInfo")
    suspend fun getBookingv2AirTicketInfo(@Query("orderSeq") orderSeq: String): BaseResponse<BookingAirTicketDetailInfo>
}
