/*
 * Reports the OS version, brand and model from Build. It also returns a device identifier that is
 * kept in FingerprintSetting, so later calls get the same value back.
 */
package com.jallaza.travel.geelytravel.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.jallaza.travel.geelytravel.bean.FingerprintSetting

import java.util.UUID

object DeviceUtils {
    /**
     * 手机Android版本
     */
    fun getOsRelease(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 手机品牌
     */
    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * 手机型号
     */
    fun getModel(): String {
        return Build.MODEL
    }

    @SuppressLint("HardwareIds")
    fun getDeviceFingerprint(context: Context): String {
        // A stored non-empty value is returned at once. Otherwise ANDROID_ID is read, a random
        // UUID replaces a null or empty id, and the result is stored before it is returned.
        val fingerprintPassword = FingerprintSetting.fingerprintPassword
        if (!TextUtils.isEmpty(fingerprintPassword)) return fingerprintPassword
        var deviceId = Settings.System.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString()
        }
        FingerprintSetting.fingerprintPassword = deviceId
        return deviceId
    }
}
