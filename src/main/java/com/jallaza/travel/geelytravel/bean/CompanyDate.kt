package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.widget.FieldIndexable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A company name used before (ObjectBox entity).
 */
@Entity
data class CompanyDate(
    @Id var id: Long = 0,
    var keyword: String? = null,
    @Transient var initial: String? = null,
    @Transient var firstLetter: String? = null
) : BaseBean(), FieldIndexable {
    /** The index (initial) the entry is listed under. */
    override var fieldIndexBy: String
        get() = initial ?: ""
        set(value) {
            initial = value
        }

    override fun setFieldPinyinIndexBy(pinyin: String?) {}
}
