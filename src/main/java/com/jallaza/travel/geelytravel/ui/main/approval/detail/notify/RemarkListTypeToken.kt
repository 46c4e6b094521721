/*
 * Carries the generic List<HashMap<String, String>> type for Gson to parse remark JSON.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class RemarkListTypeToken : TypeToken<List<HashMap<String, String>>>()
