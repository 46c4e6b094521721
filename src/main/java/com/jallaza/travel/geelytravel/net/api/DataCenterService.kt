/*
 * Declares the Retrofit service for data center calls and a few other server paths: login and
 * passwords, gesture and fingerprint secrets, frequent-traveller and ID cards, approval
 * delegation, city and airport data, app versions, notices and messages. Each method is one HTTP
 * request, and its annotation gives the verb and a relative path resolved against the base URL of
 * the Retrofit instance that creates the service. Methods returning Observable give a cold RxJava
 * stream that sends the request only when subscribed. Suspend methods send it when called inside a
 * coroutine and return the BaseResponse directly. Many endpoints exist in both styles, and the
 * twin usually carries a "1" suffix, though getUrgentNotice1 is the Observable one. Every result
 * is wrapped in BaseResponse, whose code the caller must check, as handleResponse does with
 * "Z000".
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AD
import com.jallaza.travel.geelytravel.bean.AccountInfo
import com.jallaza.travel.geelytravel.bean.ActivityValidBean
import com.jallaza.travel.geelytravel.bean.AirlineClub
import com.jallaza.travel.geelytravel.bean.ApprovalAgentBean
import com.jallaza.travel.geelytravel.bean.ApprovalPersonBean
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean
import com.jallaza.travel.geelytravel.bean.BookAgent
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.CheckResultBean
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.bean.ConfirmBusiness
import com.jallaza.travel.geelytravel.bean.CountryBean
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion
import com.jallaza.travel.geelytravel.bean.LastestVersion
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.MedalBean
import com.jallaza.travel.geelytravel.bean.MedalInfo
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.RegressionBean
import com.jallaza.travel.geelytravel.bean.SendWishParam
import com.jallaza.travel.geelytravel.bean.TravelCard
import com.jallaza.travel.geelytravel.bean.TypeBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.bean.UserContactBean
import com.jallaza.travel.geelytravel.bean.UserInfo
import com.jallaza.travel.geelytravel.bean.params.CardBean
import com.jallaza.travel.geelytravel.bean.params.CardInfoParam
import com.jallaza.travel.geelytravel.bean.params.CardParams
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import com.jallaza.travel.geelytravel.bean.BusinessOptionalCompany
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.bean.UnreadMessageCount
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderNotice

/**
 * 数据中心相关
 */
interface DataCenterService {
    /**
     * 标记勋章点亮状态
     */
    @POST("datacenter/medal")
    fun lightMedal(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 获取勋章信息
     */
    @GET("datacenter/medal/getMedalInfo")
    fun getMedalInfo(@Query("medalId") medalId: Long): Observable<BaseResponse<MedalInfo>>

    /**
     * 获取勋章主信息
     */
    @GET("datacenter/medal/getMedalMainInfo")
    fun getMedalMainInfo(): Observable<BaseResponse<MedalBean>>

    /**
     * 检查活动有效性
     */
    @GET("personal/event/annualTrip/check/{valid}")
    suspend fun checkActivityValid(@Path("valid") valid: Int): BaseResponse<ActivityValidBean>

    /**
     * 重设密码
     */
    @PUT("datacenter/auth/changePassword")
    fun resetPassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 修改密码
     */
    @PUT("datacenter/auth/updatePassword")
    fun changePassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 重置密码
     */
    @PUT("datacenter/auth/reloadPassword")
    fun reloadPassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 验证密码
     */
    @POST("datacenter/auth/checkPasswordByGesture")
    fun checkPassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 保存手势密码
     */
    @POST("datacenter/gesturePassword")
    fun saveGesturePassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 保存指纹密码
     */
    @POST("datacenter/gesturePassword/saveFingerprint")
    fun saveFingerprint(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 删除指纹密码
     */
    @POST("datacenter/gesturePassword/deleteFingerprintPassword")
    fun deleteFingerprintPassword(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 删除手势密码
     */
    @POST("datacenter/gesturePassword/deleteGesturePassword")
    fun deleteGesturePassword(): Observable<BaseResponse<NoneResult>>

    /**
     * 在线反馈
     */
    @POST("datacenter/feedback/add")
    fun addFeedBack(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 在线反馈
     */
    @POST("datacenter/feedback/add")
    suspend fun addFeedBack1(@Body body: CommonRequestBody): BaseResponse<NoneResult>

    /**
     * 常旅客卡管理
     */
    @POST("datacenter/oftenTravelCard/add")
    fun addTravelCard(@Body requestBody: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * Replaces the frequent-traveller card named by id, which fills the {id} segment and is
     * URL-encoded by Retrofit (an id "12 3" becomes "12%203"). It shares the oftenTravelCard
     * resource with addTravelCard and deleteTravelCard, differing from them only by HTTP verb and
     * path form.
     */
    @PUT("datacenter/oftenTravelCard/{id}")
    fun changeFlyerCard(@Path("id") id: String, @Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * Deletes on the same path that changeFlyerCard updates. The answer carries NoneResult, so
     * success can only be read from the response code.
     */
    @DELETE("datacenter/oftenTravelCard/{id}")
    fun deleteTravelCard(@Path("id") id: String): Observable<BaseResponse<NoneResult>>

    /**
     * The add, change and delete calls above return no card list, so this query is the only one
     * here that reads back the user's current frequent-traveller cards.
     */
    @GET("datacenter/oftenTravelCard/queryTravelCard")
    fun queryTravelCard(): Observable<BaseResponse<List<TravelCard>>>

    /**
     * 查询所有航空俱乐部
     */
    @GET("datacenter/oftenTravelCard/queryAirlines")
    fun queryAirlineClub(@Query("airlineName") airlineName: String, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<AirlineClub>>

    /**
     * 添加文件
     */
    @Multipart
    @POST("datacenter/file/addFile")
    fun addFile(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadFile>>

    @Multipart
    @POST("datacenter/file/addFile")
    suspend fun addFile1(@Part file: MultipartBody.Part): BaseResponse<UploadFile>

    /**
     * 添加审批授权
     */
    @POST("datacenter/approvalEntrust")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun addApprovalEntrust(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 删除审批授权
     */
    @DELETE("datacenter/approvalEntrust/{entrustId}")
    fun deleteApprovalEntrust(@Path("entrustId") entrustId: String): Observable<BaseResponse<NoneResult>>

    /**
     * 修改审批授权
     */
    @PUT("datacenter/approvalEntrust/{id}")
    fun changeApprovalEntrust(@Path("id") id: String, @Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * 获取审批授权
     */
    @GET("datacenter/approvalEntrust/getApprovalEntrust")
    fun getApprovalEntrust(): Observable<BaseResponse<List<ApprovalAgentBean>>>

    /**
     * 获取审批授权人员
     */
    @GET("datacenter/approvalEntrust/getEntrustPerson")
    fun getEntrustPerson(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("userName") userName: String): Observable<BaseResponse<ApprovalPersonBean>>

    /**
     * 查询退改规则
     */
    @POST("datacenter/changePolicy/queryChangePolicyNewRule")
    fun queryChangePolicyRule(@Body requestBody: RequestBody): Observable<BaseResponse<List<RegressionBean>>>

    /**
     * 获取航线预警通知
     */
    @GET("datacenter/airlineWarnings/getAll")
    suspend fun getUrgentNotice(@Query("departureCityCode") departureCityCode: String, @Query("arrivalCityCode") arrivalCityCode: String): BaseResponse<List<UrgentNotice>>

    /**
     * Takes the same city code queries as getUrgentNotice, but its path starts with "personal/",
     * so it reaches a different route under the same base URL. Despite the suffix, this is the
     * Observable form.
     */
    @GET("personal/datacenter/airlineWarnings/getAll")
    fun getUrgentNotice1(@Query("departureCityCode") departureCityCode: String, @Query("arrivalCityCode") arrivalCityCode: String): Observable<BaseResponse<List<UrgentNotice>>>

    /**
     * 登录个人
     */
    @POST("datacenter/auth/loginPersonEncrypt")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun loginPerson(@Body requestBody: RequestBody): Observable<BaseResponse<LoginBean>>

    /**
     * This posts to the same endpoint as loginPerson, but the map is turned into the body by the
     * configured converter. It also leaves out the explicit JSON Content-Type and Accept headers
     * that loginPerson declares. It is a suspend call.
     */
    @POST("datacenter/auth/loginPersonEncrypt")
    suspend fun loginPerson1(@Body map: HashMap<String, String>): BaseResponse<LoginBean>

    /*
     * 预订授权
     * */
    @GET("datacenter/bookAgent/getUserBookAuth")
    suspend fun getUserBookAuth1(): BaseResponse<Boolean>

    /*
    * 预订授权
    * */
    @GET("datacenter/bookAgent/getUserBookAuth")
    fun getUserBookAuth(): Observable<BaseResponse<Boolean>>

    /**
     * 用户登出
     */
    @POST("datacenter/auth/loginOut")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun loginOut(): Observable<BaseResponse<LoginBean>>

    /**
     * 获取用户信息
     */
    @GET("datacenter/commonUseNew/getUserInfo")
    suspend fun getUserInfo1(): BaseResponse<UserInfo>

    /**
     * 获取用户信息
     */
    @GET("datacenter/commonUse/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfo>>

    /**
     * 获取城市机场
     */
    @get:GET("datacenter/cityAirport")
    val cityAirport: Observable<BaseResponse<MutableList<CityPojo>>>

    @GET("datacenter/cityAirport")
    suspend fun getCityAirport(): BaseResponse<List<CityPojo>>

    /**
     * 预定代理查询
     */
    @GET("datacenter/bookAgent/queryBookAgentList")
    fun queryBookAgentList(@Query("bookName") bookName: String, @Query("userStatus") userStatus: Int): Observable<BaseResponse<List<BookAgent>>>

    /**
     * 查询所有证件类型
     */
    @GET("datacenter/userCard/queryType")
    fun queryAllCardType(): Observable<BaseResponse<List<UserCardType>>>

    /**
     * 获取验证码
     */
    @POST("datacenter/verifyCode/send")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun getVerifyCode(@Body requestBody: RequestBody): Observable<BaseResponse<String>>

    /**
     * 检查验证码
     */
    @POST("datacenter/verifyCode/check")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun checkVerifyCode(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    /**
     * Fetches the card of one type for a passenger from the "Encrypt" path as a CardBean. Both
     * queries are non-null strings, so an empty value is still sent as "cardType=" rather than
     * left out.
     */
    @GET("datacenter/userCard/getUserCardByCardTypeEncrypt")
    fun queryUserCard(@Query("cardType") cardType: String, @Query("passengerCode") passengerCode: String): Observable<BaseResponse<CardBean>>

    /**
     * The same lookup on the userCardNew path, as a suspend call. It answers UserCardInfoBean
     * rather than CardBean, so its results and queryUserCard's are different types and not
     * interchangeable.
     */
    @GET("datacenter/userCardNew/getUserCardByCardType")
    suspend fun queryUserCardNew(@Query("cardType") cardType: String, @Query("passengerCode") passengerCode: String): BaseResponse<UserCardInfoBean>

    /**
     * Unlike the RequestBody methods, which take a body the caller has already built, this one
     * lets the configured converter serialize the CardParams object. The answer is an IdBean.
     */
    @POST("datacenter/userCard")
    fun addUserCard(@Body params: CardParams): Observable<BaseResponse<IdBean>>

    /**
     * 修改卡信息
     */
    @PUT("datacenter/userCard/{id}")
    fun changeUserCard(@Path("id") id: String, @Body params: CardParams): Observable<BaseResponse<NoneResult>>

    /**
     * Puts a CardInfoParam to the userCardNew update path. Unlike changeUserCard it has no id in
     * the path, so the body alone tells the server which card to change.
     */
    @PUT("datacenter/userCardNew/update")
    suspend fun updateUserCard(@Body param: CardInfoParam): BaseResponse<NoneResult>

    /**
     * Sends several card entries together in one CardsParam to the fill-form update path and
     * answers with an IdBean instead of NoneResult.
     */
    @PUT("datacenter/userCardNew/updateFillFormCard")
    suspend fun updateUserCards(@Body param: CardsParam): BaseResponse<IdBean>

    /**
     * The ids string fills the single {ids} segment exactly as passed, after URL encoding. Any
     * separator between several ids is therefore whatever the caller joins them with.
     */
    @DELETE("datacenter/userCard/{ids}")
    fun deleteUserCard(@Path("ids") ids: String): Observable<BaseResponse<NoneResult>>

    /**
     * Suspend delete on the userCardNew path, which sits beside updateUserCard and
     * updateUserCards. Its ids string fills the path the same way as in deleteUserCard.
     */
    @DELETE("datacenter/userCardNew/{ids}")
    suspend fun deleteUserCards(@Path("ids") ids: String): BaseResponse<NoneResult>

    /**
     * 查询自己新增的联系人
     */
    @GET("datacenter/auth/findDcUserPersonByContact")
    fun findDcUserPersonByContact(@Query("contact") contact: String): Observable<BaseResponse<UserContactBean>>

    /**
     * 查询用户账号信息
     */
    @GET("datacenter/userAccount/getUserAccountInfo")
    fun getUserAccountInfo(@Query("accountCode") accountCode: String): Observable<BaseResponse<AccountInfo>>

    /**
     * 发送祝福
     */
    @POST("datacenter/sendWishes/sendWishes")
    fun sendWish(@Body param: SendWishParam): Observable<BaseResponse<NoneResult>>

    /**
     * 查询当前日期是否有过生日的乘客
     */
    @GET("datacenter/sendWishes/birthday")
    fun getBirthday(): Observable<BaseResponse<Boolean>>

    /**
     * 查询有过生日的乘客
     */
    @GET("datacenter/sendWishes/birthdayUsers")
    fun getBirthdayUsersList(): Observable<BaseResponse<List<BirthdayUserBean>>>

    /**
     * 查重用户网站账号密码是否已存在
     */
    @POST("datacenter/accountActivation/checkAccount")
    suspend fun checkAccount(@Body map: HashMap<String, String>): BaseResponse<TypeBean>

    /**
     * 校验账号激活验证码
     */
    @POST("datacenter/accountActivation/checkActivationCode")
    suspend fun checkVerificationCode(@Body map: HashMap<String, String>): BaseResponse<CheckResultBean>

    /**
     * 账号重置验证码发送
     */
    @POST("datacenter/accountActivation/sendVerification")
    suspend fun sendVerification(@Body map: HashMap<String, String>): BaseResponse<String>

    /**
     * 重置账号密码
     */
    @POST("datacenter/accountActivation/activation")
    suspend fun bindPassword(@Body map: HashMap<String, String>): BaseResponse<NoneResult>

    /**
     * 查询证件类型
     */
    @GET("datacenter/userCardNew/queryType")
    suspend fun getCardList(): BaseResponse<List<CardTypeBean>>

    /**
     * 获取确认业务列表
     */
    @GET("datacenter/business/confirmBusiness")
    suspend fun getConfirmBusiness(): BaseResponse<List<ConfirmBusiness>>

    /**
     * 根据正在预订的查询订票人和旅客是否在业务范围内
     */
    @GET("datacenter/business/checkBusinessServiceFlag")
    suspend fun checkBusinessServiceFlag(@Query("serviceType") serviceType: String, @Query("userCode") userCode: String): BaseResponse<Boolean>

    /**
     * 获取服务器当前日期
     */
    @GET("datacenter/common/currentDate")
    suspend fun getCurrentDate(): BaseResponse<Long>

    /**
     * 广告图
     */
    @GET("datacenter/advertisement")
    fun advertisement(): Observable<BaseResponse<AD>>

    /**
     * Suspend query for the latest patch version. Unlike the app version check below, it has no
     * Observable twin.
     */
    @GET("datacenter/appVersion/findLatestPatchVersion")
    suspend fun findLatestPatchVersion(): BaseResponse<LastestPatchVersion>

    /**
     * Observable form of the latest version check. The request goes out only when something
     * subscribes to the stream.
     */
    @GET("datacenter/appVersion/findLatestVersion")
    fun findLatestVersion(): Observable<BaseResponse<LastestVersion>>

    /**
     * Suspend form of the same latest version endpoint, with the same LastestVersion answer.
     */
    @GET("datacenter/appVersion/findLatestVersion")
    suspend fun findLatestVersion1(): BaseResponse<LastestVersion>

    /**
     * 国家列表
     */
    @GET("datacenter/country/list")
    suspend fun getCountryList(): BaseResponse<List<CountryBean>>

    /**
     * loginByQrCode
     */
    @GET("datacenter/auth/loginByQrCode")
    suspend fun loginByQrCode1(@Query("qrCode") qrCode: String): BaseResponse<NoneResult>

    /**
     * 记录用户操作日志
     */
    @POST("personal/event/operateLog/create")
    suspend fun recordOperationLog(@Body map: HashMap<String, String>): BaseResponse<NoneResult>

    /**
     * Posts the AirTicketOrderNotice to a configcenter path rather than a datacenter one. The
     * answer reuses the UrgentNotice list type of the airline warning calls.
     */
    @POST("configcenter/announcement/getAnnouncementMoreList")
    suspend fun getAnnouncementMoreList(@Body notice: AirTicketOrderNotice): BaseResponse<List<UrgentNotice>>

    /**
     * Suspend GET under the cityAirport resource that answers a list of IntercontinentalPlateName.
     * It takes no query parameters.
     */
    @GET("datacenter/cityAirport/getCityForeignAirPort")
    suspend fun getCityForeignAirPort(): BaseResponse<List<IntercontinentalPlateName>>

    /**
     * Same verify-code endpoint as getVerifyCode, but as a suspend call. It declares no JSON
     * headers, so the request's content type is the media type the given RequestBody carries.
     */
    @POST("datacenter/verifyCode/send")
    suspend fun getVerifyCode1(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * The searchValue goes into the query string as given, so an empty search is still sent as an
     * empty "searchValue=" parameter.
     */
    @GET("datacenter/cityAirport/searchCityInfo")
    suspend fun searchCityInfo(@Query("searchValue") searchValue: String): BaseResponse<List<SearchAirTicketBean>>

    /**
     * Although this is a POST, the registration id travels in the URL query, so the request body
     * is empty. The data of the answer is untyped (Any?).
     */
    @POST("datacenter/messageCenter/saveRegistrationId")
    suspend fun saveRegistrationId(@Query("registrationId") registrationId: String): BaseResponse<Any?>

    /**
     * Looks up the optional companies for one businessCode, passed as a query, and answers a list
     * of BusinessOptionalCompany.
     */
    @GET("datacenter/business/queryOptionalBusinessList")
    suspend fun queryOptionalBusinessList(@Query("businessCode") businessCode: String): BaseResponse<List<BusinessOptionalCompany>>

    /**
     * Suspend GET with no parameters that answers an UnreadMessageCount from the message center
     * path.
     */
    @GET("datacenter/messageCenter/getMessageCount")
    suspend fun getMessageCount(): BaseResponse<UnreadMessageCount>
}
