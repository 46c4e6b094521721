package com.jallaza.travel.geelytravel.widget

/**
 * An entry of an index list: fieldIndexBy is the index (initial) it is listed under.
 */
interface FieldIndexable {
    var fieldIndexBy: String

    fun setFieldPinyinIndexBy(pinyin: String?)
}
