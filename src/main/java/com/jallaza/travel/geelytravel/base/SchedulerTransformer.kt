package com.jallaza.travel.geelytravel.base

import io.reactivex.Scheduler
import io.reactivex.h
import io.reactivex.l
import io.reactivex.n
import io.reactivex.s
import io.reactivex.t
import io.reactivex.z

abstract class SchedulerTransformer<T> protected constructor(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : t<T, T>, z<T, T>, l<T, T>, io.reactivex.d, h<T, T> {

    /**
     * Upstream work runs on subscribeOnScheduler, and results are delivered on observeOnScheduler.
     * Both are fixed at construction.
     */
    override fun apply(upstream: n<T>): s<T> {
        return upstream
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }
}
