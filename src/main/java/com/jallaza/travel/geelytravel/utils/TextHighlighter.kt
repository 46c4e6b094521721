package com.jallaza.travel.geelytravel.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 文字高亮：把文本中出现的关键字标成指定颜色
 */
object TextHighlighter {

    val highlighter: TextHighlighter get() = this

    /**
     * [text] 中每一处 [keyword]（区分大小写）标为 [color]；关键字为空时原样返回
     */
    fun highlight(text: String?, keyword: String?, color: Int): SpannableString =
        highlightList(text, color, if (keyword.isNullOrEmpty()) emptyList() else listOf(keyword))

    /** [text] 中每个 [keywords] 都标为 [color] */
    fun highlight(text: String?, color: Int, vararg keywords: String): SpannableString =
        highlightList(text, color, keywords.toList())

    fun highLight(text: String?, keyword: String?, color: Int): SpannableString =
        highlight(text, keyword, color)

    /**
     * [text] 中每个关键字的每一处都标为 [color]
     */
    fun highlightList(text: String?, color: Int, keywords: List<String>): SpannableString {
        val source = text ?: ""
        val spannable = SpannableString(source)
        for (keyword in keywords) {
            if (keyword.isEmpty()) continue
            var start = source.indexOf(keyword)
            while (start >= 0) {
                val end = start + keyword.length
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = source.indexOf(keyword, end)
            }
        }
        return spannable
    }
}
