/*
 * Exposes the leisure service flag check as a top-level suspend call.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.LeisureRequest

suspend fun checkLeisureServiceFlagResponse() = LeisureRequest.checkLeisureServiceFlag()
