package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A user code whose birthday greeting has been shown (ObjectBox entity).
 */
@Entity
data class BirthdayUserCode(
    @Id var id: Long = 0,
    var userCode: String? = null
) : BaseBean()
