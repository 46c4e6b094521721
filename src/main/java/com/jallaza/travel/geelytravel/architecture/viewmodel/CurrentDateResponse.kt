/*
 * Suspend shortcut that returns DataCenterRequest.getCurrentDate's result to coroutine callers.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.DataCenterRequest

suspend fun currentDateResponse() = DataCenterRequest.getCurrentDate()
