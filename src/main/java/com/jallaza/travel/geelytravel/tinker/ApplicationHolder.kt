/*
 * Holds the Application that CustomTinkerLike.onCreate assigns; reading it earlier throws.
 */
@file:JvmName("ApplicationHolder")

package com.jallaza.travel.geelytravel.tinker

import android.app.Application

// 启动时保存的 Application 实例
lateinit var INSTANCE: Application

fun getApplication(): Application = INSTANCE
