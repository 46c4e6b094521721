/*
 * Creates Pools.Pool wrappers that pair a SynchronizedPool of fixed capacity with a factory and a
 * resetter. The wrapper e_2 asks the wrapped pool first and calls the factory only when that
 * returns null. On release it runs the resetter, then offers the instance back to the wrapped
 * pool. Instances implementing f_2 get b().a(false) on acquire and b().a(true) on release. List
 * pools hold 20 lists by default and clear each list on release, while f_2 pools get a resetter
 * that does nothing.
 */
package com.bumptech.glide.util.k;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of factories for creating {@link androidx.core.util.Pools.Pool Pools}.
 */
public final class a {

    /**
     * One shared no-op resetter; a() casts it to g_2<T> for any T, which works because its method
     * never reads its argument.
     */
    private static final g_2<Object> a =
            new g_2<Object>() {
                @Override
                public void a(@NonNull Object object) {
                    // Do nothing.
                }
            };

    @NonNull
    public static <T extends f_2> Pools.Pool<T> a(int size, @NonNull d<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        return a(pool, factory);
    }

    @NonNull
    private static <T extends f_2> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool,
            @NonNull d<T> factory) {
        return a(pool, factory, a());
    }

    @NonNull
    private static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d<T> factory,
            @NonNull g_2<T> resetter) {
        return new e_2<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> b() {
        return a(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a(int size) {
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        d<List<T>> factory =
                new d<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> a() {
                        return new ArrayList<>();
                    }
                };
        g_2<List<T>> resetter =
                new g_2<List<T>>() {
                    @Override
                    public void a(@NonNull List<T> object) {
                        // Every list passes through here before it goes back into the pool, so a
                        // reused list is handed out empty.
                        object.clear();
                    }
                };
        return a(pool, factory, resetter);
    }

    @NonNull
    private static <T> g_2<T> a() {
        return (g_2<T>) a;
    }

    public interface f_2 {

        @NonNull
        c b();
    }

    public interface g_2<T> {

        void a(@NonNull T object);
    }

    public interface d<T> {

        T a();
    }

    private static final class e_2<T> implements Pools.Pool<T> {

        private final d<T> a;
        private final g_2<T> b;
        private final Pools.Pool<T> c;

        e_2(@NonNull Pools.Pool<T> pool, @NonNull d<T> factory,
                @NonNull g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            T result = c.acquire();
            // Null means the wrapped pool has no free instance, so the factory creates a new one,
            // and each creation is logged at verbose level.
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof f_2) {
                ((f_2) result).b().a(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof f_2) {
                ((f_2) instance).b().a(true);
            }
            // The resetter runs even when the wrapped pool is full and release returns false, in
            // which case the instance is not kept.
            b.a(instance);
            return c.release(instance);
        }
    }
}
