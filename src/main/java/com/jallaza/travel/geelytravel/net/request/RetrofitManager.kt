/*
 * Holds the networking singletons, each built lazily on first access. There is one OkHttpClient,
 * one Retrofit using BaseGsonConverterFactory with RxJava2 call adapters, and service proxies
 * created from that Retrofit. createWebRetrofit shares the same client but builds a new Retrofit
 * with the standard Gson converter on every call, so nothing caches its result. All instances
 * therefore share the client's timeouts, connection pool and token interceptor.
 */
package com.jallaza.travel.geelytravel.net.request

import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.constants.Timeouts
import com.jallaza.travel.geelytravel.net.api.ApprovalService
import com.jallaza.travel.geelytravel.net.api.BasicService
import com.jallaza.travel.geelytravel.net.api.DataCenterService
import com.jallaza.travel.geelytravel.net.api.HotelService
import com.jallaza.travel.geelytravel.net.api.MessageCenterService
import com.jallaza.travel.geelytravel.net.api.OrderFormService
import com.jallaza.travel.geelytravel.net.api.OrderService
import com.jallaza.travel.geelytravel.net.api.PayService
import com.jallaza.travel.geelytravel.net.api.ProxyOutsidersService
import com.jallaza.travel.geelytravel.net.api.RegulationService
import com.jallaza.travel.geelytravel.net.api.TrainService
import com.jallaza.travel.geelytravel.net.api.TripService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit instances (base URL HttpConfig.getBaseUrl()) and the service proxies.
 * Every call carries the login token in the "apptoken" header once the user has logged in.
 */
object RetrofitManager {

    /**
     * Built once under lazy's default synchronized mode, so Timeouts.timeout is read only on first
     * use and applies in seconds to connect, read and write alike.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(Timeouts.timeout, TimeUnit.SECONDS)
            .readTimeout(Timeouts.timeout, TimeUnit.SECONDS)
            .writeTimeout(Timeouts.timeout, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token: String? = LoginSetting.token
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header(TOKEN_HEADER, token).build()
                )
            }
            .build()
    }

    /**
     * Being const, this appears to Java as a static constant RetrofitManager.TOKEN_HEADER.
     */
    const val TOKEN_HEADER = "apptoken"

    /**
     * Renaming the JVM getter avoids a clash with getRetrofit() below, which would otherwise
     * compile to the same method signature.
     */
    @get:JvmName("retrofitInstance")
    val retrofit: Retrofit by lazy {
        // The base URL is fixed on first access, while createWebRetrofit reads
        // HttpConfig.getBaseUrl() again on each call.
        Retrofit.Builder()
            .baseUrl(HttpConfig.getBaseUrl())
            .client(client)
            .addConverterFactory(BaseGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun getRetrofit(): Retrofit = retrofit

    /** The Retrofit used by the web-side services (receipts, notices, business trips). */
    fun createWebRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(HttpConfig.getBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each service proxy is created once from the shared retrofit and then reused; the JvmName
     * renames keep the property getters from clashing with the explicit getter functions.
     */
    @get:JvmName("tripServiceProperty")
    val tripService: TripService by lazy { retrofit.create(TripService::class.java) }
    fun getTripService(): TripService = tripService

    @get:JvmName("dataCenterServiceProperty")
    val dataCenterService: DataCenterService by lazy { retrofit.create(DataCenterService::class.java) }
    fun getDataCenterService(): DataCenterService = dataCenterService

    @get:JvmName("proxyOutsidersServiceProperty")
    val proxyOutsidersService: ProxyOutsidersService by lazy { retrofit.create(ProxyOutsidersService::class.java) }
    fun getProxyOutsidersService(): ProxyOutsidersService = proxyOutsidersService

    @get:JvmName("orderBillServiceProperty")
    val orderBillService: OrderService by lazy { retrofit.create(OrderService::class.java) }
    fun getOrderBillService(): OrderService = orderBillService

    @get:JvmName("regulationServiceProperty")
    val regulationService: RegulationService by lazy { retrofit.create(RegulationService::class.java) }
    fun getRegulationService(): RegulationService = regulationService

    @get:JvmName("messageCenterServiceProperty")
    val messageCenterService: MessageCenterService by lazy { retrofit.create(MessageCenterService::class.java) }
    fun getMessageCenterService(): MessageCenterService = messageCenterService

    @get:JvmName("basicServiceProperty")
    val basicService: BasicService by lazy { retrofit.create(BasicService::class.java) }
    fun getBasicService(): BasicService = basicService

    @get:JvmName("payServiceProperty")
    val payService: PayService by lazy { retrofit.create(PayService::class.java) }
    fun getPayService(): PayService = payService

    /**
     * These four have no explicit getter function, so Java code reaches them through the generated
     * getters such as getOrderFormService().
     */
    val orderFormService: OrderFormService by lazy { retrofit.create(OrderFormService::class.java) }
    val approvalService: ApprovalService by lazy { retrofit.create(ApprovalService::class.java) }
    val hotelService: HotelService by lazy { retrofit.create(HotelService::class.java) }
    val trainService: TrainService by lazy { retrofit.create(TrainService::class.java) }
}
