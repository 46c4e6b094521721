package com.jallaza.travel.geelytravel.common.manager

/**
 * 多选容器管理（默认项、互斥项）：同一个类，见 ItemSelectionManager
 */
typealias EqualContainerManager<C, V> = ItemSelectionManager<C, V>
