package com.jallaza.travel.geelytravel.widget.selectcity.indexbar.helper

import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean
import java.text.Collator
import java.util.Locale

/**
 * Fills the pinyin initial (index tag) of index bar entries and lists the tags in use.
 * The initial of a Chinese character is found with the Chinese collator: characters sort by
 * pinyin, so the first character of each initial marks where that letter begins.
 */
object IndexBarDataHelper {

    private const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"
    /** The first character (in pinyin order) of each letter of [LETTERS]. */
    private const val BOUNDARIES = "阿八嚓哒妸发旮哈讥咔垃痳拏噢妑七呥扨它穵夕丫帀"

    private val collator: Collator = Collator.getInstance(Locale.CHINA)

    /** The upper-case initial of [text]'s first character, or "#" when it has none. */
    fun initialOf(text: String?): String {
        val c = text?.trim()?.firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
        if (Character.UnicodeScript.of(c.code) != Character.UnicodeScript.HAN) return "#"
        val s = c.toString()
        if (collator.compare(s, BOUNDARIES.substring(0, 1)) < 0) return "#"
        for (i in BOUNDARIES.length - 1 downTo 0) {
            if (collator.compare(s, BOUNDARIES.substring(i, i + 1)) >= 0) return LETTERS[i].toString()
        }
        return "#"
    }

    /** Sets the pinyin initial and tag of every entry that takes its tag from its name. */
    fun fillIndexTag(datas: List<BaseIndexPinyinBean>?) {
        datas?.forEach {
            if (it.isNeedToPinyin()) {
                val initial = initialOf(it.getTarget())
                it.baseIndexPinyin = initial
                it.baseIndexTag = initial
            }
        }
    }

    /** The tags in use, in list order, each once. */
    fun getSortedIndexDatas(datas: List<BaseIndexPinyinBean>?, indexDatas: MutableList<String>) {
        indexDatas.clear()
        datas?.forEach { bean ->
            val tag = bean.baseIndexTag
            if (tag != null && !indexDatas.contains(tag)) indexDatas.add(tag)
        }
    }
}
