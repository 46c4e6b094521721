/*
 * Holds the HashMap<String, String> type that Gson needs to parse OA remark JSON.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class OaRemarkMapToken : TypeToken<HashMap<String, String>>()
