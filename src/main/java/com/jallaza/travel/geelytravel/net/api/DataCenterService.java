/*
 * Declares the Retrofit interface for the app's data-center HTTP API, covering medals, passwords,
 * travel cards, ID cards, approvals, login, version checks and logging. Each method pairs a
 * relative path with one HTTP verb, and each result is wrapped in BaseResponse, with NoneResult
 * standing in when no payload is expected. Methods come in two styles. Those returning Observable
 * send the request only when subscribed. Those returning Object with a trailing Continuation are
 * Kotlin suspend functions as seen from Java, which Retrofit completes by resuming the
 * continuation with the decoded BaseResponse. Several endpoints are exposed in both styles, and
 * the suspend twin usually carries a "1" suffix.
 */
package com.jallaza.travel.geelytravel.net.api;

import com.jallaza.travel.geelytravel.bean.AD;
import com.jallaza.travel.geelytravel.bean.AccountInfo;
import com.jallaza.travel.geelytravel.bean.ActivityValidBean;
import com.jallaza.travel.geelytravel.bean.AirlineClub;
import com.jallaza.travel.geelytravel.bean.ApprovalAgentBean;
import com.jallaza.travel.geelytravel.bean.ApprovalPersonBean;
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean;
import com.jallaza.travel.geelytravel.bean.BookAgent;
import com.jallaza.travel.geelytravel.bean.CardTypeBean;
import com.jallaza.travel.geelytravel.bean.CheckResultBean;
import com.jallaza.travel.geelytravel.bean.CityPojo;
import com.jallaza.travel.geelytravel.bean.ConfirmBusiness;
import com.jallaza.travel.geelytravel.bean.CountryBean;
import com.jallaza.travel.geelytravel.bean.IdBean;
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion;
import com.jallaza.travel.geelytravel.bean.LastestVersion;
import com.jallaza.travel.geelytravel.bean.LoginBean;
import com.jallaza.travel.geelytravel.bean.MedalBean;
import com.jallaza.travel.geelytravel.bean.MedalInfo;
import com.jallaza.travel.geelytravel.bean.NoneResult;
import com.jallaza.travel.geelytravel.bean.RegressionBean;
import com.jallaza.travel.geelytravel.bean.SendWishParam;
import com.jallaza.travel.geelytravel.bean.TravelCard;
import com.jallaza.travel.geelytravel.bean.TypeBean;
import com.jallaza.travel.geelytravel.bean.UploadFile;
import com.jallaza.travel.geelytravel.bean.UrgentNotice;
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean;
import com.jallaza.travel.geelytravel.bean.UserCardType;
import com.jallaza.travel.geelytravel.bean.UserContactBean;
import com.jallaza.travel.geelytravel.bean.UserInfo;
import com.jallaza.travel.geelytravel.bean.params.CardBean;
import com.jallaza.travel.geelytravel.bean.params.CardInfoParam;
import com.jallaza.travel.geelytravel.bean.params.CardParams;
import com.jallaza.travel.geelytravel.bean.params.CardsParam;
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody;
import com.jallaza.travel.geelytravel.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 数据中心相关
 */
public interface DataCenterService {
    /**
     * 标记勋章点亮状态
     */
    @POST("datacenter/medal")
    Observable<BaseResponse<NoneResult>> lightMedal(@Body RequestBody body);
    /**
     * 获取勋章信息
     */
    @GET("datacenter/medal/getMedalInfo")
    Observable<BaseResponse<MedalInfo>> getMedalInfo(@Query("medalId") long medalId);
    /**
     * 获取勋章主信息
     */
    @GET("datacenter/medal/getMedalMainInfo")
    Observable<BaseResponse<MedalBean>> getMedalMainInfo();
    /**
     * 检查活动有效性
     */
    @GET("personal/event/annualTrip/check/{valid}")
    Object checkActivityValid(@Path("valid") int valid, Continuation<? super BaseResponse<ActivityValidBean>> continuation);
    /**
     * 重设密码
     */
    @PUT("datacenter/auth/changePassword")
    Observable<BaseResponse<NoneResult>> resetPassword(@Body RequestBody body);
    /**
     * 修改密码
     */
    @PUT("datacenter/auth/updatePassword")
    Observable<BaseResponse<NoneResult>> changePassword(@Body RequestBody body);
    /**
     * 重置密码
     */
    @PUT("datacenter/auth/reloadPassword")
    Observable<BaseResponse<NoneResult>> reloadPassword(@Body RequestBody body);
    /**
     * 验证密码
     */
    @POST("datacenter/auth/checkPasswordByGesture")
    Observable<BaseResponse<NoneResult>> checkPassword(@Body RequestBody body);
    /**
     * 保存手势密码
     */
    @POST("datacenter/gesturePassword")
    Observable<BaseResponse<NoneResult>> saveGesturePassword(@Body RequestBody body);
    /**
     * 保存指纹密码
     */
    @POST("datacenter/gesturePassword/saveFingerprint")
    Observable<BaseResponse<NoneResult>> saveFingerprint(@Body RequestBody body);
    /**
     * 删除指纹密码
     */
    @POST("datacenter/gesturePassword/deleteFingerprintPassword")
    Observable<BaseResponse<NoneResult>> deleteFingerprintPassword(@Body RequestBody body);
    /**
     * 删除手势密码
     */
    @POST("datacenter/gesturePassword/deleteGesturePassword")
    Observable<BaseResponse<NoneResult>> deleteGesturePassword();
    /**
     * 在线反馈
     */
    @POST("datacenter/feedback/add")
    Observable<BaseResponse<NoneResult>> addFeedBack(@Body RequestBody body);
    /**
     * 在线反馈
     */
    @POST("datacenter/feedback/add")
    Object addFeedBack1(@Body CommonRequestBody body, Continuation<? super BaseResponse<NoneResult>> continuation);
    /**
     * 常旅客卡管理
     */
    @POST("datacenter/oftenTravelCard/add")
    Observable<BaseResponse<Object>> addTravelCard(@Body RequestBody body);

    /**
     * Updates one frequent-flyer card by putting id into the {id} segment of the same resource
     * that addTravelCard creates under /add. The new data travels in the raw RequestBody, so its
     * content type is whatever the caller set when building that body.
     */
    @PUT("datacenter/oftenTravelCard/{id}")
    Observable<BaseResponse<NoneResult>> changeFlyerCard(@Path("id") String id, @Body RequestBody body);

    /**
     * Removes a frequent-flyer card by the same {id} path segment used by changeFlyerCard. DELETE
     * carries no body here, so the path segment alone identifies the card.
     */
    @DELETE("datacenter/oftenTravelCard/{id}")
    Observable<BaseResponse<NoneResult>> deleteTravelCard(@Path("id") String id);

    /**
     * Takes no query parameters and returns every card in a single list. This differs from
     * queryAirlineClub below, which pages its results through pageIndex and pageSize.
     */
    @GET("datacenter/oftenTravelCard/queryTravelCard")
    Observable<BaseResponse<List<TravelCard>>> queryTravelCard();
    /**
     * 查询所有航空俱乐部
     */
    @GET("datacenter/oftenTravelCard/queryAirlines")
    Observable<BaseResponse<AirlineClub>> queryAirlineClub(@Query("airlineName") String name,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);

    /**
     * 添加文件
     */
    @Multipart
    @POST("datacenter/file/addFile")
    Observable<BaseResponse<UploadFile>> addFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("datacenter/file/addFile")
    Object addFile1(@Part MultipartBody.Part file, Continuation<? super BaseResponse<UploadFile>> continuation);
    /**
     * 添加审批授权
     */
    @POST("datacenter/approvalEntrust")
    @Headers({"Content-Type:application/json","Accept:application/json"})
    Observable<BaseResponse<Object>> addApprovalEntrust(@Body RequestBody body);
    /**
     * 删除审批授权
     */
    @DELETE("datacenter/approvalEntrust/{entrustId}")
    Observable<BaseResponse<NoneResult>> deleteApprovalEntrust(@Path("entrustId") String entrustId);


    /**
     * 修改审批授权
     */
    @PUT("datacenter/approvalEntrust/{id}")
    Observable<BaseResponse<NoneResult>> changeApprovalEntrust(@Path("id") String id, @Body RequestBody body);
    /**
     * 获取审批授权
     */
    @GET("datacenter/approvalEntrust/getApprovalEntrust")
    Observable<BaseResponse<List<ApprovalAgentBean>>> getApprovalEntrust();
    /**
     * 获取审批授权人员
     */
    @GET("datacenter/approvalEntrust/getEntrustPerson")
    Observable<BaseResponse<ApprovalPersonBean>> getEntrustPerson(@Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("userName") String name);


    /**
     * 查询退改规则
     */
    @POST("datacenter/changePolicy/queryChangePolicyNewRule")
    Observable<BaseResponse<List<RegressionBean>>> queryChangePolicyRule(@Body RequestBody body);
    /**
     * 获取航线预警通知
     */
    @GET("datacenter/airlineWarnings/getAll")
    Object getUrgentNotice(@Query("departureCityCode") String departureCityCode,
                                             @Query("arrivalCityCode") String arrivalCityCode, Continuation<? super BaseResponse<? extends List<UrgentNotice>>> continuation);

    @GET("personal/datacenter/airlineWarnings/getAll")
    Observable<BaseResponse<List<UrgentNotice>>> getUrgentNotice1(@Query("departureCityCode") String departureCityCode,
                                             @Query("arrivalCityCode") String arrivalCityCode);
    /**
     * 登录个人
     */
    @POST("datacenter/auth/loginPersonEncrypt")
    @Headers({"Content-Type:application/json","Accept:application/json"})
    Observable<BaseResponse<LoginBean>> loginPerson(@Body RequestBody body);

    @POST("datacenter/auth/loginPersonEncrypt")
    Object loginPerson1(@Body HashMap<String, String> params, Continuation<? super BaseResponse<LoginBean>> continuation);

    /*
     * 预订授权
     * */
    @GET("datacenter/bookAgent/getUserBookAuth")
    Object getUserBookAuth1(Continuation<? super BaseResponse<Boolean>> continuation);


    /*
    * 预订授权
    * */
    @GET("datacenter/bookAgent/getUserBookAuth")
    Observable<BaseResponse<Boolean>> getUserBookAuth();
    /**
     * 用户登出
     */
    @POST("datacenter/auth/loginOut")
    @Headers({"Content-Type:application/json","Accept:application/json"})
    Observable<BaseResponse<LoginBean>> loginOut();

    /**
     * 获取用户信息
     */
    @GET("datacenter/commonUseNew/getUserInfo")
    Object getUserInfo1(Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * 获取用户信息
     */
    @GET("datacenter/commonUse/getUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 获取城市机场
     */
    @GET("datacenter/cityAirport")
    Observable<BaseResponse<List<CityPojo>>> getCityAirport();
    /**
     * 预定代理查询
     */
    @GET("datacenter/bookAgent/queryBookAgentList")
    Observable<BaseResponse<List<BookAgent>>> queryBookAgentList(@Query("bookName") String name, @Query("userStatus") int status);

    /**
     * 查询所有证件类型
     */
    @GET("datacenter/userCard/queryType")
    Observable<BaseResponse<List<UserCardType>>> queryAllCardType();
    /**
     * 获取验证码
     */
    @POST("datacenter/verifyCode/send")
    @Headers({"Content-Type:application/json","Accept:application/json"})
    Observable<BaseResponse<String>> getVerifyCode(@Body RequestBody body);
    /**
     * 检查验证码
     */
    @POST("datacenter/verifyCode/check")
    @Headers({"Content-Type:application/json","Accept:application/json"})
    Observable<BaseResponse<NoneResult>> checkVerifyCode(@Body RequestBody body);


    /**
     * Looks up one card of a passenger by card type, using the Encrypt variant of the older
     * userCard path. The Java parameter userCode is sent under the query name passengerCode, so
     * callers pass the passenger's code, not necessarily the logged-in user's.
     */
    @GET("datacenter/userCard/getUserCardByCardTypeEncrypt")
    Observable<BaseResponse<CardBean>> queryUserCard(@Query("cardType") String cardType, @Query("passengerCode") String userCode);

    /**
     * Takes the same two query values as queryUserCard but calls the userCardNew path. It decodes
     * a UserCardInfoBean instead of a CardBean, so the two lookups are not interchangeable.
     */
    @GET("datacenter/userCardNew/getUserCardByCardType")
    Object queryUserCardNew(@Query("cardType") String cardType, @Query("passengerCode") String userCode, Continuation<? super BaseResponse<UserCardInfoBean>> continuation);


    /**
     * Serializes the CardParams object through the converter as the POST body. The reply's IdBean
     * is the only thing handed back for the new card; changeUserCard and deleteUserCard take a
     * String id in their paths.
     */
    @POST("datacenter/userCard")
    Observable<BaseResponse<IdBean>> addUserCard(@Body CardParams body);
    /**
     * 修改卡信息
     */
    @PUT("datacenter/userCard/{id}")
    Observable<BaseResponse<NoneResult>> changeUserCard(@Path("id") String id, @Body CardParams body);

    /**
     * Unlike changeUserCard, this call puts no id in the path, so the card being updated must be
     * identified inside CardInfoParam. It targets the userCardNew resource rather than the older
     * userCard resource.
     */
    @PUT("datacenter/userCardNew/update")
    Object updateUserCard(@Body CardInfoParam body, Continuation<? super BaseResponse<NoneResult>> continuation);

    /**
     * Sends a CardsParam to the updateFillFormCard endpoint in one PUT. Unlike updateUserCard,
     * this call returns an IdBean rather than NoneResult.
     */
    @PUT("datacenter/userCardNew/updateFillFormCard")
    Object updateUserCards(@Body CardsParam params, Continuation<? super BaseResponse<IdBean>> continuation);

    /**
     * The Java parameter id fills the {ids} placeholder, so whatever single string is passed goes
     * into that segment as one path value. The call works on the older userCard resource.
     */
    @DELETE("datacenter/userCard/{ids}")
    Observable<BaseResponse<NoneResult>> deleteUserCard(@Path("ids") String id);

    /**
     * Same path shape as deleteUserCard but on the userCardNew resource and in suspend form. The
     * id string is again bound to the {ids} placeholder.
     */
    @DELETE("datacenter/userCardNew/{ids}")
    Object deleteUserCards(@Path("ids") String id, Continuation<? super BaseResponse<NoneResult>> continuation);
    /**
     * 查询自己新增的联系人
     */
    @GET("datacenter/auth/findDcUserPersonByContact")
    Observable<BaseResponse<UserContactBean>> findDcUserPersonByContact(@Query("contact") String contact);

    /**
     * 查询用户账号信息
     */
    @GET("datacenter/userAccount/getUserAccountInfo")
    Observable<BaseResponse<AccountInfo>> getUserAccountInfo(@Query("accountCode") String accountCode);
    /**
     * 发送祝福
     */
    @POST("datacenter/sendWishes/sendWishes")
    Observable<BaseResponse<NoneResult>> sendWish(@Body SendWishParam param);
    /**
     * 查询当前日期是否有过生日的乘客
     */
    @GET("datacenter/sendWishes/birthday")
    Observable<BaseResponse<Boolean>> getBirthday();
    /**
     * 查询有过生日的乘客
     */
    @GET("datacenter/sendWishes/birthdayUsers")
    Observable<BaseResponse<List<BirthdayUserBean>>> getBirthdayUsersList();
    /**
     * 查重用户网站账号密码是否已存在
     */
    @POST("datacenter/accountActivation/checkAccount")
    Object checkAccount(@Body HashMap<String,String> body, Continuation<? super BaseResponse<TypeBean>> continuation);
    /**
     * 校验账号激活验证码
     */
    @POST("datacenter/accountActivation/checkActivationCode")
    Object checkVerificationCode(@Body HashMap<String,String> body, Continuation<? super BaseResponse<CheckResultBean>> continuation);
    /**
     * 账号重置验证码发送
     */
    @POST("datacenter/accountActivation/sendVerification")
    Object sendVerification(@Body HashMap<String,String> body, Continuation<? super BaseResponse<String>> continuation);
    /**
     * 重置账号密码
     */
    @POST("datacenter/accountActivation/activation")
    Object bindPassword(@Body HashMap<String,String> body, Continuation<? super BaseResponse<NoneResult>> continuation);
    /**
     * 查询证件类型
     */
    @GET("datacenter/userCardNew/queryType")
    Object getCardList( Continuation<? super BaseResponse<? extends List<CardTypeBean>>> continuation);

    /**
     * 获取确认业务列表
     */
    @GET("datacenter/business/confirmBusiness")
    Object getConfirmBusiness(Continuation<? super BaseResponse<? extends List<ConfirmBusiness>>> continuation);

    /**
     * 根据正在预订的查询订票人和旅客是否在业务范围内
     */
    @GET("datacenter/business/checkBusinessServiceFlag")
    Object checkBusinessServiceFlag(@Query("serviceType") String serviceType, @Query("userCode") String userCode, Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * 获取服务器当前日期
     */
    @GET("datacenter/common/currentDate")
    Object getCurrentDate(Continuation<? super BaseResponse<Long>> continuation);

    /**
     * 广告图
     */
    @GET("datacenter/advertisement")
    Observable<BaseResponse<AD>> advertisement();

    /**
     * Suspend call that fetches the newest patch record, decoded as LastestPatchVersion. It hits a
     * separate endpoint from findLatestVersion.
     */
    @GET("datacenter/appVersion/findLatestPatchVersion")
    Object findLatestPatchVersion(Continuation<? super BaseResponse<LastestPatchVersion>> continuation);

    /**
     * Observable form of the full-version check. Nothing is requested until a subscriber attaches,
     * and each new subscription issues the GET again.
     */
    @GET("datacenter/appVersion/findLatestVersion")
    Observable<BaseResponse<LastestVersion>> findLatestVersion();

    /**
     * Hits the same findLatestVersion endpoint as the Observable method above and decodes the same
     * LastestVersion type, but as a suspend function resumed with the BaseResponse.
     */
    @GET("datacenter/appVersion/findLatestVersion")
    Object findLatestVersion1(Continuation<? super BaseResponse<LastestVersion>> continuation);
    /**
     * 国家列表
     */
    @GET("datacenter/country/list")
    Object getCountryList(Continuation<? super BaseResponse<? extends List<CountryBean>>> continuation);
    /**
     * loginByQrCode
     */
    @GET("datacenter/auth/loginByQrCode")
    Object loginByQrCode1(@Query("qrCode") String qrCode, Continuation<? super BaseResponse<NoneResult>> continuation);

    /**
     * 记录用户操作日志
     */
    @POST("personal/event/operateLog/create")
    Object recordOperationLog(@Body HashMap<String, String> params, Continuation<? super BaseResponse<NoneResult>> continuation);



}
