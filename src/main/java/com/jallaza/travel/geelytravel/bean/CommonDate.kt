package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.widget.FieldIndexable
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
) : BaseBean(), FieldIndexable {
    /** The index (initial) the entry is listed under. */
    override var fieldIndexBy: String
        get() = initial ?: ""
        set(value) {
            initial = value
        }

    override fun setFieldPinyinIndexBy(pinyin: String?) {}
}
