/*
 * Exposes the data-center HTTP API as one process-wide singleton, so callers never build the
 * Retrofit proxy themselves. Each override hands its arguments unchanged to a proxy created from
 * RetrofitManager's shared Retrofit instance, and returns the proxy's result as is. The object
 * adds no state, caching, validation or error handling. Suspend members must be called from a
 * coroutine. Non-suspend members return whatever type the interface declares, and the caller
 * decides how to run it.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.SendWishParam
import com.jallaza.travel.geelytravel.bean.BusinessOptionalCompany
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.bean.UnreadMessageCount
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderNotice
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.bean.params.CardInfoParam
import com.jallaza.travel.geelytravel.bean.params.CardParams
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.net.api.DataCenterService
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

// Forwards every call to the Retrofit implementation of DataCenterService.
object DataCenterRequest : DataCenterService {

    /**
     * Created once, when the object is first touched. Retrofit.create returns a dynamic proxy that
     * turns each interface call into an HTTP request from the method's annotations.
     * RetrofitManager.retrofit is read at this point, so it must already be usable. If create
     * throws, the object's initialisation fails: the first access gets ExceptionInInitializerError
     * and later accesses get NoClassDefFoundError.
     */
    private val delegate: DataCenterService = retrofit.create(DataCenterService::class.java)

    override fun addApprovalEntrust(requestBody: RequestBody)
            = delegate.addApprovalEntrust(requestBody)

    override fun addFeedBack(requestBody: RequestBody)
            = delegate.addFeedBack(requestBody)

    /**
     * This suspend counterpart of addFeedBack takes a CommonRequestBody instead of a raw
     * RequestBody, so how the body is converted depends on Retrofit's converter setup rather than
     * on the caller.
     */
    override suspend fun addFeedBack1(body: CommonRequestBody)
            = delegate.addFeedBack1(body)

    override fun addFile(file: MultipartBody.Part)
            = delegate.addFile(file)

    /**
     * The caller builds the multipart part, including its form name and content. This method only
     * forwards it.
     */
    override suspend fun addFile1(file: MultipartBody.Part) =
        delegate.addFile1(file)

    override fun addTravelCard(requestBody: RequestBody)
            = delegate.addTravelCard(requestBody)

    override fun addUserCard(params: CardParams)
            = delegate.addUserCard(params)

    override fun advertisement()
            = delegate.advertisement()

    /**
     * The map is passed through as is. The java.util.HashMap type matches the interface signature,
     * so the override stays compatible.
     */
    override suspend fun bindPassword(map: HashMap<String, String>)
            = delegate.bindPassword(map)

    override fun changeApprovalEntrust(id: String, requestBody: RequestBody)
            = delegate.changeApprovalEntrust(id, requestBody)

    override fun changeFlyerCard(id: String, requestBody: RequestBody)
            = delegate.changeFlyerCard(id, requestBody)

    override fun changePassword(requestBody: RequestBody)
            = delegate.changePassword(requestBody)

    override fun changeUserCard(id: String, params: CardParams)
            = delegate.changeUserCard(id, params)

    override suspend fun checkAccount(map: HashMap<String, String>)
            = delegate.checkAccount(map)

    override suspend fun checkActivityValid(valid: Int)
            = delegate.checkActivityValid(valid)

    override suspend fun checkBusinessServiceFlag(serviceType: String, userCode: String)
            = delegate.checkBusinessServiceFlag(serviceType, userCode)

    override fun checkPassword(requestBody: RequestBody)
            = delegate.checkPassword(requestBody)

    override suspend fun checkVerificationCode(map: HashMap<String, String>)
            = delegate.checkVerificationCode(map)

    override fun checkVerifyCode(requestBody: RequestBody)
            = delegate.checkVerifyCode(requestBody)

    override fun deleteApprovalEntrust(entrustId: String)
            = delegate.deleteApprovalEntrust(entrustId)

    override fun deleteFingerprintPassword(requestBody: RequestBody)
            = delegate.deleteFingerprintPassword(requestBody)

    override fun deleteGesturePassword()
            = delegate.deleteGesturePassword()

    override fun deleteTravelCard(id: String)
            = delegate.deleteTravelCard(id)

    /**
     * ids is one String, whatever its contents. Any joining of several ids into it is the caller's
     * job. deleteUserCards below forwards the same string from a coroutine.
     */
    override fun deleteUserCard(ids: String)
            = delegate.deleteUserCard(ids)

    override suspend fun deleteUserCards(ids: String) =
        delegate.deleteUserCards(ids)

    override fun findDcUserPersonByContact(contact: String) =
        delegate.findDcUserPersonByContact(contact)

    /**
     * Versions ending in 1 are suspend twins of the non-suspend calls with the same name. Both
     * reach the same proxy.
     */
    override suspend fun findLatestPatchVersion() =
        delegate.findLatestPatchVersion()

    override fun findLatestVersion()
            = delegate.findLatestVersion()

    override suspend fun findLatestVersion1() =
        delegate.findLatestVersion1()

    override fun getApprovalEntrust()
            = delegate.getApprovalEntrust()

    override fun getBirthday()
            = delegate.getBirthday()

    override fun getBirthdayUsersList()
            = delegate.getBirthdayUsersList()

    override suspend fun getCardList() =
        delegate.getCardList()

    /**
     * The getter forwards on every read instead of caching, so each access runs the proxy call
     * again. It can coexist with the suspend getCityAirport below because the suspend function
     * compiles with an extra Continuation parameter, which gives it a different JVM signature from
     * the property's getter.
     */
    override val cityAirport get() = delegate.cityAirport

    override suspend fun getCityAirport()
            = delegate.getCityAirport()

    override suspend fun getConfirmBusiness() =
        delegate.getConfirmBusiness()

    override suspend fun getCountryList() =
        delegate.getCountryList()

    override suspend fun getCurrentDate() =
        delegate.getCurrentDate()

    /**
     * Paging values and userName go out unchanged. Nothing here checks that pageIndex or pageSize
     * is positive, so out-of-range values reach the server.
     */
    override fun getEntrustPerson(pageIndex: Int, pageSize: Int, userName: String)
            = delegate.getEntrustPerson(pageIndex, pageSize, userName)

    /**
     * medalId is a Long, so ids beyond the Int range are carried without loss.
     */
    override fun getMedalInfo(medalId: Long)
            = delegate.getMedalInfo(medalId)

    override fun getMedalMainInfo()
            = delegate.getMedalMainInfo()

    /**
     * This suspend variant and getUrgentNotice1 take the same two city codes in the same order:
     * departure first, then arrival. Swapping them would silently query the reverse route.
     */
    override suspend fun getUrgentNotice(
        departureCityCode: String,
        arrivalCityCode: String
    ) = delegate.getUrgentNotice(departureCityCode, arrivalCityCode)

    override fun getUrgentNotice1(
        departureCityCode: String,
        arrivalCityCode: String
    ) = delegate.getUrgentNotice1(departureCityCode, arrivalCityCode)

    override fun getUserAccountInfo(accountCode: String)
            = delegate.getUserAccountInfo(accountCode)

    override fun getUserBookAuth()
            = delegate.getUserBookAuth()

    override suspend fun getUserBookAuth1() =
        delegate.getUserBookAuth1()

    override fun getUserInfo()
            = delegate.getUserInfo()

    override suspend fun getUserInfo1() =
        delegate.getUserInfo1()

    override fun getVerifyCode(requestBody: RequestBody)
            = delegate.getVerifyCode(requestBody)

    override fun lightMedal(requestBody: RequestBody)
            = delegate.lightMedal(requestBody)

    override suspend fun loginByQrCode1(qrCode: String) =
        delegate.loginByQrCode1(qrCode)

    override fun loginOut()
            = delegate.loginOut()

    override fun loginPerson(requestBody: RequestBody)
            = delegate.loginPerson(requestBody)

    /**
     * Map-based suspend login, next to the RequestBody-based loginPerson. The caller picks the
     * form that matches how it built its credentials.
     */
    override suspend fun loginPerson1(map: HashMap<String, String>) =
        delegate.loginPerson1(map)

    override fun queryAirlineClub(airlineName: String, pageIndex: Int, pageSize: Int)
            = delegate.queryAirlineClub(airlineName, pageIndex, pageSize)

    override fun queryAllCardType()
            = delegate.queryAllCardType()

    override fun queryBookAgentList(bookName: String, userStatus: Int)
            = delegate.queryBookAgentList(bookName, userStatus)

    override fun queryChangePolicyRule(requestBody: RequestBody)
            = delegate.queryChangePolicyRule(requestBody)

    override fun queryTravelCard()
            = delegate.queryTravelCard()

    /**
     * Argument order is cardType, then passengerCode. queryUserCardNew forwards the same pair from
     * a coroutine.
     */
    override fun queryUserCard(cardType: String, passengerCode: String)
            = delegate.queryUserCard(cardType, passengerCode)

    override suspend fun queryUserCardNew(cardType: String, passengerCode: String) =
        delegate.queryUserCardNew(cardType, passengerCode)

    override suspend fun recordOperationLog(map: HashMap<String, String>) =
        delegate.recordOperationLog(map)

    override fun reloadPassword(requestBody: RequestBody)
            = delegate.reloadPassword(requestBody)

    override fun resetPassword(requestBody: RequestBody)
            = delegate.resetPassword(requestBody)

    override fun saveFingerprint(requestBody: RequestBody)
            = delegate.saveFingerprint(requestBody)

    override fun saveGesturePassword(requestBody: RequestBody)
            = delegate.saveGesturePassword(requestBody)

    override suspend fun sendVerification(map: HashMap<String, String>) =
        delegate.sendVerification(map)

    override fun sendWish(param: SendWishParam)
            = delegate.sendWish(param)

    /**
     * updateUserCard sends a single CardInfoParam, while updateUserCards sends a CardsParam. Both
     * are suspend calls.
     */
    override suspend fun updateUserCard(param: CardInfoParam) =
        delegate.updateUserCard(param)

    override suspend fun updateUserCards(param: CardsParam) =
        delegate.updateUserCards(param)

    /**
     * From here on the overrides spell out their BaseResponse return types instead of inferring
     * them. If the interface's declared type ever differs, compilation fails here rather than the
     * type silently following the delegate.
     */
    override suspend fun getAnnouncementMoreList(notice: AirTicketOrderNotice): BaseResponse<List<UrgentNotice>> =
        delegate.getAnnouncementMoreList(notice)

    override suspend fun getCityForeignAirPort(): BaseResponse<List<IntercontinentalPlateName>> =
        delegate.getCityForeignAirPort()

    override suspend fun getVerifyCode1(requestBody: RequestBody): BaseResponse<String> =
        delegate.getVerifyCode1(requestBody)

    override suspend fun searchCityInfo(searchValue: String): BaseResponse<List<SearchAirTicketBean>> =
        delegate.searchCityInfo(searchValue)

    /**
     * The payload type is Any?, so callers of this call get no typed data and can rely only on the
     * BaseResponse wrapper's own fields.
     */
    override suspend fun saveRegistrationId(registrationId: String): BaseResponse<Any?> =
        delegate.saveRegistrationId(registrationId)

    override suspend fun queryOptionalBusinessList(businessCode: String): BaseResponse<List<BusinessOptionalCompany>> =
        delegate.queryOptionalBusinessList(businessCode)

    /**
     * Takes no arguments. The unread count arrives typed as UnreadMessageCount inside the
     * BaseResponse wrapper.
     */
    override suspend fun getMessageCount(): BaseResponse<UnreadMessageCount> =
        delegate.getMessageCount()
}
