/*
 * Declares the Retrofit endpoints for approval work: listing, details, handling, reminders,
 * cancelling, approval flows and approvals reached from notifications. Four operations come in two
 * forms: list, detail, handle and urge each have an Observable version and a suspend version whose
 * name ends in 1. Each pair shares the same path and parameters, so a path change in one must be
 * copied to its twin. The Observable forms send nothing until they are subscribed.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.bean.CountBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Approval list, detail, handling and reminders (paths invented).
 */
interface ApprovalService {

    /**
     * Every map entry becomes one query parameter, and an empty map sends the request with none.
     * Values are turned into strings by Retrofit, and Retrofit rejects a null key or value.
     */
    @GET("personal/approval/getApprovalList")
    fun getApprovalList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ApproveBean>>

    /**
     * The two keys are spelled differently, approveId and approvalFlowId, and both are always sent
     * because neither argument is nullable.
     */
    @GET("personal/approval/getApproveDetail")
    fun getApproveDetail(@Query("approveId") approveId: String, @Query("approvalFlowId") approvalFlowId: String): Observable<BaseResponse<ApproveDetailBean>>

    @POST("personal/approval/handleApprove")
    fun handleApprove(@Body params: ApproveHandleParams): Observable<BaseResponse<NoneResult>>

    @GET("personal/approval/getApprovalPendingCount")
    fun getApprovalPendingCount(): Observable<BaseResponse<CountBean>>

    /**
     * This call keys by approvalId rather than the approveId used by the other calls here, and it
     * returns the flow as a list.
     */
    @GET("personal/approval/getApprovalFlow")
    fun getApprovalFlow(@Query("approvalId") approvalId: String): Observable<BaseResponse<List<ApproveFlowBean>>>

    @GET("personal/approval/urgeApproval")
    fun urgeApproval(@Query("approveId") approveId: String): Observable<BaseResponse<NoneResult>>

    @GET("personal/approval/getBookerApproveDetail")
    fun getBookerApproveDetail(@Query("approveId") approveId: String): Observable<BaseResponse<ApproveDetailBean>>

    /**
     * Takes the same kind of query map as getApprovalList but reads notification approvals from a
     * separate path.
     */
    @GET("personal/approval/getNotifyApprovalList")
    suspend fun getNotifyApprovalList(@QueryMap map: HashMap<String, Any>): BaseResponse<ApproveBean>

    @POST("personal/approval/handleApprove")
    suspend fun handleApprove1(@Body params: ApproveHandleParams): BaseResponse<NoneResult>

    @GET("personal/approval/getApprovalList")
    suspend fun getApprovalList1(@QueryMap map: HashMap<String, Any>): BaseResponse<ApproveBean>

    @GET("personal/approval/getApproveDetail")
    suspend fun getApproveDetail1(@Query("approveId") approveId: String, @Query("approvalFlowId") approvalFlowId: String): BaseResponse<ApproveDetailBean>

    @GET("personal/approval/urgeApproval")
    suspend fun urgeApproval1(@Query("approveId") approveId: String): BaseResponse<NoneResult>

    /**
     * Looks up by notificationId instead of approveId and decodes into NotifyApproveDetailBean,
     * not ApproveDetailBean.
     */
    @GET("personal/approval/getNotifyApproveDetail")
    suspend fun getNotifyApproveDetail(@Query("notificationId") notificationId: String): BaseResponse<NotifyApproveDetailBean>

    @GET("personal/approval/cancelApproval")
    suspend fun cancelApproval1(@Query("approveId") approveId: String): BaseResponse<NoneResult>

    @GET("personal/approval/getAirChangeRecord")
    suspend fun getAirChangeRecord(@Query("orderSeq") orderSeq: String): BaseResponse<List<String>>
}
