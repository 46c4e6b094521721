/*
 * Supplies one transformer, IoMainTransformer, that callers pass to compose on any RxJava 2 stream
 * type. It moves the subscription and upstream work to the io scheduler and delivers every result
 * downstream on the Android main thread. Each other function here, including those in the nested
 * ComposeTransformers object, only returns a new IoMainTransformer under another name.
 */
package com.jallaza.travel.geelytravel.utils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * 线程切换：在 IO 线程订阅，在主线程观察
 */
object RxSchedulers {

    /**
     * 可用于 Observable / Flowable / Single / Maybe / Completable 的 compose
     */
    class IoMainTransformer<T> : ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        /**
         * subscribeOn sets where the source runs wherever it sits in the chain. observeOn affects
         * only the operators after it, so anything chained after compose runs on the main thread.
         */
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        /**
         * Completable carries no items, so T plays no part here.
         */
        override fun apply(upstream: Completable): CompletableSource =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A new transformer is made on each call; it has no state, so any instance works the same.
     */
    fun <T> ioToMain(): IoMainTransformer<T> = IoMainTransformer()

    // The names below are the same IO -> main thread switch under the names its callers use.

    fun <T> applySchedulers(): IoMainTransformer<T> = ioToMain()

    fun <T> io_main(): IoMainTransformer<T> = ioToMain()

    fun <T> ioMain(): IoMainTransformer<T> = ioToMain()

    fun <T> transformer(): IoMainTransformer<T> = ioToMain()

    fun <T> compose(): IoMainTransformer<T> = ioToMain()

    fun <T> composeTransformer(): IoMainTransformer<T> = ioToMain()

    /**
     * This function and the object below share the name ComposeTransformers. A call with
     * parentheses reaches this function, and member access reaches the object.
     */
    fun <T> ComposeTransformers(): IoMainTransformer<T> = ioToMain()

    /** The same switch for callers that name it as an object: `RxSchedulers.ComposeTransformers.ioToMain()`. */
    object ComposeTransformers {
        fun <T> ioToMain(): IoMainTransformer<T> = RxSchedulers.ioToMain()
        fun <T> applySchedulers(): IoMainTransformer<T> = RxSchedulers.ioToMain()
        fun <T> composeTransformer(): IoMainTransformer<T> = RxSchedulers.ioToMain()
        fun <T> rxSchedulerHelper(): IoMainTransformer<T> = RxSchedulers.ioToMain()
        fun <T> transformer(): IoMainTransformer<T> = RxSchedulers.ioToMain()
    }
}
