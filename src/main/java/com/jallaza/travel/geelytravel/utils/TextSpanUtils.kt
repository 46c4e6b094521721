/*
 * Builds styled text by colouring or emphasising the first occurrence of a substring, and prefixes
 * a TextView's text with a drawable drawn over a placeholder string. Each builder returns a new
 * SpannableStringBuilder holding the whole original text, left unstyled when the substring is
 * absent.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.jallaza.travel.geelytravel.extend.isNotEmpty

object TextSpanUtils {
    /** The same object, for callers that write `TextSpanUtils.instance`. */
    val instance: TextSpanUtils get() = this
    /**
     * 设置部分文字颜色
     *
     * @param orgTxt          原文本
     * @param substring       待改变的字符
     * @param substringColor  字符颜色
     * @return
     */
    fun colorSubstring(orgTxt: String, substring: String, @ColorInt substringColor: Int): SpannableStringBuilder {
        val spanTxt = SpannableStringBuilder()
        if (orgTxt.isNotEmpty()) {
            spanTxt.append(orgTxt)
            if (substring.isNotEmpty()) {
                // Only the first match is coloured; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
                // inserted at either edge uncoloured.
                val startIndex = orgTxt.indexOf(substring)
                val endIndex = startIndex + substring.length
                if (startIndex != -1) {
                    spanTxt.setSpan(ForegroundColorSpan(substringColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanTxt
    }

    /**
     * 设置部分文字样式
     *
     * @param type      1加粗2斜体3粗斜体
     * @param orgTxt    原文本
     * @param substring 待改变的字符
     * @return
     */
    fun styleSubstring(type: Int, orgTxt: String?, substring: String?): SpannableStringBuilder {
        val spanTxt = SpannableStringBuilder()
        if (orgTxt != null) {
            spanTxt.append(orgTxt)
            if (substring != null) {
                // An empty substring matches at 0 and gives a zero-length span, which styles
                // nothing.
                val startIndex = orgTxt.indexOf(substring)
                val endIndex = startIndex + substring.length

                val span = getStyleForKind(type)
                if (startIndex != -1 && span != null) {
                    spanTxt.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanTxt
    }

    /**
     * 获取字体样式
     *
     * @param kind
     * @return
     */
    private fun getStyleForKind(kind: Int): CharacterStyle? {
        // Kinds 1, 2 and 3 map to bold, italic and bold italic; any other kind returns null, and
        // styleSubstring then skips the span.
        when (kind) {
            1 -> return StyleSpan(Typeface.BOLD)
            2 -> return StyleSpan(Typeface.ITALIC)
            3 -> return StyleSpan(Typeface.BOLD_ITALIC)
        }
        return null
    }

    fun setTextWithIcon(context: Context, textView: TextView, content: String?, iconId: Int, icon: String){
        // Every character of icon is covered by one ImageSpan, so the drawable replaces the
        // placeholder text, sized to its intrinsic width and height and aligned to the bottom of
        // the line.
        var ss = SpannableString(icon)
        val drawable = context.resources.getDrawable(iconId)
        drawable.setBounds(0, 0,drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        ss.setSpan(imageSpan, 0, icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Clearing first makes the icon the text's first element, followed by two spaces and the
        // content.
        textView.setText("")
        textView.append(ss)
        textView.append("  " + content)
    }

}
