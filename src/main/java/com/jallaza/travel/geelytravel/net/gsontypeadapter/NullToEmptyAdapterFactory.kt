/*
 * Sends every type Gson asks for through one shared NullToEmptyGsonAdapter, which is built on the
 * given Gson.
 */
package com.jallaza.travel.geelytravel.net.gsontypeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeAdapterFactory适配器，用于拦截属性值
 * 注意:请最后注册此类型工厂，避免过度拦截
 */
class NullToEmptyAdapterFactory(private val originGson: Gson) : TypeAdapterFactory{
    private val adapter : NullToEmptyGsonAdapter = NullToEmptyGsonAdapter(originGson)
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // Matches the requested raw type, so the tree adapter always applies. It is created with
        // the original Gson, not the one passed in.
        return TreeTypeAdapter.newFactoryWithMatchRawType(type, adapter
        ).create(originGson, type)
    }

}
