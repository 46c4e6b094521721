/*
 * A text view that switches its text, background and text colour among a fixed set of states,
 * which subclasses supply as parallel arrays matched by position. The arrays are read once, during
 * construction. showState and showRuleState find the state's position in the states array and
 * apply the entries at that position. showRuleState uses the hotel texts instead of the standard
 * ones.
 */
package com.jallaza.travel.geelytravel.widget.state

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import org.jetbrains.anko.textColorResource

abstract class StateChangeView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private lateinit var mStates: Array<T>
    private lateinit var mStateTexts: Array<String?>
    private lateinit var mStateHotelTexts: Array<String?>
    private lateinit var mStateBgs: Array<Drawable?>
    private lateinit var mStateTextColors: Array<Int>


    init {
        initData()
    }

    private fun initData() {
        mStates = states()
        mStateTexts = stateTexts()
        mStateHotelTexts = stateHotelTexts()
        mStateBgs = stateBgs()
        mStateTextColors = stateTextColors()
        // Only states and stateTexts are checked against each other. The hotel texts, backgrounds
        // and colours still need an entry at every state position for the lookups below.
        if (mStates.size != mStateTexts.size) {
            throw IllegalArgumentException("The states and stateTexts must be equal in length.")
        }
    }

    /**
     * 根据状态展示
     */
    fun showState(state: T?) {
        // indexOf compares with equals, so a null or unknown state gives -1, and the view is
        // hidden while keeping its layout space.
        val index = mStates.indexOf(state)
        if (index >= 0) {//存在这样的值
            visibility = View.VISIBLE
            text = mStateTexts[index]
            background = mStateBgs[index]
            // Anko's textColorResource takes a colour resource id, so mStateTextColors holds
            // resource ids, not ARGB values.
            textColorResource = mStateTextColors[index]
        } else {
            visibility = View.INVISIBLE
        }
    }

    /**
     * 使用酒店文案展示状态
     */
    fun showRuleState(state: T?) {
        val index = mStates.indexOf(state)
        visibility = View.VISIBLE
        text = mStateHotelTexts[index]
        background = mStateBgs[index]
        textColorResource = mStateTextColors[index]
    }

    ///////////////////////////////////////////////////////////////////////////
    // sub class
    ///////////////////////////////////////////////////////////////////////////
    abstract fun states(): Array<T>

    abstract fun stateTexts(): Array<String?>

    abstract fun stateHotelTexts(): Array<String?>

    open fun stateBgs(): Array<Drawable?> {
        return emptyArray()
    }

    open fun stateTextColors(): Array<Int> {
        return emptyArray()
    }




}
