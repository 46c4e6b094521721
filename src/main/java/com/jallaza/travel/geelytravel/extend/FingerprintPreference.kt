package com.jallaza.travel.geelytravel.extend

class FingerprintPreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue, "fingerprint")
