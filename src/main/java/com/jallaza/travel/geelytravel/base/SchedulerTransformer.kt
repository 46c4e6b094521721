/*
 * Applies one pair of schedulers to every RxJava stream type: upstream work is subscribed on the
 * first scheduler and results are delivered on the second. Subclasses choose the pair through the
 * protected constructor. The same instance can then be passed to compose() on an Observable,
 * Single, Maybe, Completable or Flowable.
 */
package com.jallaza.travel.geelytravel.base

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
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

abstract class SchedulerTransformer<T> protected constructor(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer, FlowableTransformer<T, T> {

    /**
     * subscribeOn sets where the source runs whatever its position in the chain, while observeOn
     * moves only the emissions after it, so operators added after compose run on
     * observeOnScheduler.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
        upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Completable): CompletableSource =
        upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
}
