package com.jallaza.travel.geelytravel.net.gsontypeadapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Drops JSON nulls (at any depth) before originGson reads the value, so a field the server sends
 * as null keeps its empty default instead of becoming null.
 */
class NullToEmptyGsonAdapter(private val originGson: Gson) : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Any? {
        return originGson.fromJson(dropNulls(json), typeOfT)
    }

    private fun dropNulls(json: JsonElement): JsonElement {
        when {
            json.isJsonObject -> {
                val jsonObject = json.asJsonObject
                jsonObject.entrySet().filter { it.value.isJsonNull }.map { it.key }.forEach { jsonObject.remove(it) }
                jsonObject.entrySet().forEach { dropNulls(it.value) }
            }
            json.isJsonArray -> json.asJsonArray.forEach { dropNulls(it) }
        }
        return json
    }
}
