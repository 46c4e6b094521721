/*
 * Gson type token that keeps the HashMap<String, String> type arguments for deserialization.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.google.gson.reflect.TypeToken

class StringMapTypeToken2 : TypeToken<HashMap<String, String>>()
