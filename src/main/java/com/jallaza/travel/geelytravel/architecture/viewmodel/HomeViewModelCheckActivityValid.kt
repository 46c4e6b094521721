/*
 * Runs the activity-validity query on the Default dispatcher, then hands the response to
 * executeResponse, which calls the view model's success or error handler.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询活动是否生效
 */
suspend fun HomeViewModel.checkActivityValid() {
    val response = withContext(Dispatchers.Default) {
        queryActivityValid()
    }

    response.executeResponse({
        checkActivityValidSuccess()
    }, {
        checkActivityValidError()
    })
}
