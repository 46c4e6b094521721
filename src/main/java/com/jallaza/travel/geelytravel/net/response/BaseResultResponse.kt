package com.jallaza.travel.geelytravel.net.response

/**
 * 接口返回数据包装类
 */
sealed class BaseResultResponse<out T>(
        val data: T? = null,
        val exception: Exception? = null
) {

    /**
     * 成功
     */
    class Success<out T>(
            data: T
    ) :
            BaseResultResponse<T>(data)

    /**
     * 成功-空数据
     */
    class EmptySuccess : BaseResultResponse<Nothing>()

    /**
     * 业务逻辑失败错误
     */
    class BusinessFailureError(
            var errorCode: String,
            val errorMessage: String?
    ) :
            BaseResultResponse<Nothing>()

    /**
     * 失败
     */
    class Failure(exception: Exception?) :
            BaseResultResponse<Nothing>(
                    exception = exception
            )

    /**
     * 加载中
     */
    class Loading(val loadMsg: String = "正在加载...") :
            BaseResultResponse<Nothing>()

    /**
     * 加载完成
     */
    class LoadingFinish() :
            BaseResultResponse<Nothing>()


}
