package com.jallaza.travel.geelytravel.common.manager

/**
 * 互斥容器管理：同一时间只选中一项，即单选管理
 */
typealias MutexContainerManager<C, V> = SingleSelectionManager<C, V>
