package com.jallaza.travel.geelytravel.bean

/**
 * The user's travel scenes: hasDefaultScene is 1 when userDefaultScene is set.
 */
data class DefaultScene(
    var hasDefaultScene: Int = 0,
    var userDefaultScene: SceneBean = SceneBean(emptyList(), emptyList(), 0L, "", null, false, ""),
    var sceneResults: List<SceneBean> = emptyList()
) : BaseBean()
