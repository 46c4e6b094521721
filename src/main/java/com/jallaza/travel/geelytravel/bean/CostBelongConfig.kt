/*
 * Carries the choices offered when assigning cost attribution: company and cost center options
 * plus trip and scene labels.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter

/**
 * costCenterOptions reuses the CostCenter type from the hotel booking beans.
 */
data class CostBelongConfig(
        val businessTripName: String,
        val companyOptions: List<CompanyOption>,
        val costCenterManualFlag: String,
        val costCenterOptions: List<CostCenter>,
        val costCenterTitle: String,
        val sceneCode: Int,
        val sceneName: String
): BaseBean()
