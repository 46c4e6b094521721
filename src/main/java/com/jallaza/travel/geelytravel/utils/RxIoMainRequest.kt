/*
 * Binds SchedulerTransformer to the RxJava io scheduler and the Android main-thread scheduler, in
 * that order.
 */
package com.jallaza.travel.geelytravel.utils

import com.jallaza.travel.geelytravel.base.SchedulerTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxIoMainRequest<T> : SchedulerTransformer<T>(Schedulers.io(), AndroidSchedulers.mainThread())
