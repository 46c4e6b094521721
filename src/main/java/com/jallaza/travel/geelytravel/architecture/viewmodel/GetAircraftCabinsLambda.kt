/*
 * Loads the aircraft cabins for a code and id on the IO dispatcher after storing the scene and
 * code on the view model. It then writes either the result to cabins or the message to
 * errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.RegulationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAircraftCabinsLambda(
    private val viewModel: BusinessTravelViewModel,
    private val scene: SceneBean,
    private val code: String,
    private val id: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.IO) {
            // Both updates come before the request, so the view model holds the new scene and code
            // whatever the request returns.
            viewModel.updateScene(scene)
            viewModel.updateCode(code)
            RegulationRequest.getAircraftCabinsC(code, id)
        }
        // Runs after withContext returns, so it is back on the dispatcher that invoke was called
        // from.
        executeResponse(response, {
            viewModel.cabins.value = response.result
        }, {
            viewModel.errorMessage.value = response.message
        })
    }
}
