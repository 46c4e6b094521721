package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A keyword used before (ObjectBox entity); complexKeyword holds the full entry.
 */
@Entity
data class CommonDate(
    @Id var id: Long = 0,
    var keyword: String? = null,
    var complexKeyword: String? = null,
    @Transient var initial: String? = null
) : BaseBean()
