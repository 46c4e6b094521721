/*
 * Links a scene's name and id to its business code, business name and department.
 */
package com.jallaza.travel.geelytravel.bean

data class OutsidersUserScene(
    val sceneName: String,
    val sceneId: String,
    val businessCode: String,
    val businessName: String,
    val departmentName: String
) : BaseBean()
