/*
 * Returns the same IO-to-main transformer as RxSchedulers.ioToMain.
 */
package com.jallaza.travel.geelytravel.utils

/**
 * 线程切换（同 RxSchedulers.ioToMain）
 */
object SchedulerUtil {

    fun <T> ioToMain(): RxSchedulers.IoMainTransformer<T> = RxSchedulers.ioToMain()
}
