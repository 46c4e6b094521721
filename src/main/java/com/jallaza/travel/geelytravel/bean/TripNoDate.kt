package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.widget.FieldIndexable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A business trip number used before (ObjectBox entity), with its source type name.
 */
@Entity
data class TripNoDate(
    @Id var id: Long = 0,
    var keyword: String? = null,
    var sourceTypeName: String? = null,
    @Transient var initial: String? = null,
    @Transient var initialOf: String? = null
) : BaseBean(), FieldIndexable {
    /** The index (initial) the entry is listed under. */
    override var fieldIndexBy: String
        get() = initial ?: ""
        set(value) {
            initial = value
        }

    override fun setFieldPinyinIndexBy(pinyin: String?) {}
}
