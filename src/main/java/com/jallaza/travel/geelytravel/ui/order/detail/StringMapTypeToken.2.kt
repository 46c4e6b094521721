package com.jallaza.travel.geelytravel.ui.order.detail

import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps the HashMap<String, String> type arguments so Gson can rebuild that map.
 */
class StringMapTypeToken : TypeToken<HashMap<String, String>>()
