package com.jallaza.travel.geelytravel.utils

import io.reactivex.Observer

/**
 * 倒计时订阅者：每秒收到剩余秒数（onNext），子类按需覆写；出错与结束默认不处理。
 * PATTERN_* 为 DateUtils.formatTime 的倒计时格式。
 */
abstract class TimerObserver : Observer<Long> {

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {}

    companion object {
        /** 分秒：如 09分59秒 */
        const val PATTERN_TIMER_DEFAULT = "mm分ss秒"

        /** 分:秒，如 09:59 */
        const val PATTERN_TIMER_ONE = "mm:ss"
    }
}
