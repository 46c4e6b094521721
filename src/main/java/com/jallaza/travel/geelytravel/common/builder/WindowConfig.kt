package com.jallaza.travel.geelytravel.common.builder

/**
 * The dialog / popup window settings under the name most dialogs use (getWindowBuild(): WindowConfig).
 */
typealias WindowConfig = WindowBuilder
