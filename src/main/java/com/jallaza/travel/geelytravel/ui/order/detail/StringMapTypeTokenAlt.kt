/*
 * Gson TypeToken subclass that keeps the HashMap<String, String> type at runtime.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.google.gson.reflect.TypeToken

class StringMapTypeTokenAlt : TypeToken<HashMap<String, String>>()
