/*
 * Holds a filter bar inflated from layout_order_filter with three hint and icon pairs for
 * screening, sorting and validity. It updates their text, color and icon from the state each
 * caller passes in. An active choice is styled with app__theme_color_r1 and a select icon;
 * otherwise it gets app__theme_color_r2 and an un icon.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import kotlinx.android.synthetic.main.layout_order_filter.view.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource

class OrderFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // This must run before any change method, because the synthetic tv_ references look up
        // views inside this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_order_filter, this, true)
    }

    fun changeScreenState(states:ArrayList<String>){
        //目前筛选只有一个 第0个
        when(states.firstOrNull() ?: return){
            "not_limit"->{
                tv_screen_hint.textColorResource=R.color.app__theme_color_r2
                tv_screen_img.imageResource=R.drawable.ic_screen_down_un
            }
            else->{
                tv_screen_hint.textColorResource=R.color.app__theme_color_r1
                tv_screen_img.imageResource=R.drawable.ic_screen_down_select
            }
        }
    }

    fun changeSortState(sort:String){
        // Only createTime and departTime select a sort with its own label. Any other string falls
        // back to the sort_corrlation_item label in the inactive style.
        when (sort) {
            "createTime"->{
                tv_sort_hint.textResource=R.string.sort_release_item
                tv_sort_hint.textColorResource=R.color.app__theme_color_r1
                tv_sort_img.imageResource=R.drawable.ic_sort_down_select
            }
            "departTime"->{
                tv_sort_hint.textResource=R.string.sort_go_out_item
                tv_sort_hint.textColorResource=R.color.app__theme_color_r1
                tv_sort_img.imageResource=R.drawable.ic_sort_down_select
            }
            else->{
                tv_sort_hint.textResource=R.string.sort_corrlation_item
                tv_sort_hint.textColorResource=R.color.app__theme_color_r2
                tv_sort_img.imageResource=R.drawable.ic_sort_down_un
            }
        }
    }

    fun changeValidState(isValid:Boolean){
        // True marks the validity filter as active; false restores the inactive color and the
        // unselect icon.
        when (isValid) {
            true->{
                tv_valid_hint.textColorResource=R.color.app__theme_color_r1
                tv_valid_img.imageResource=R.drawable.ic_itiem_select
            }
            else->{
                tv_valid_hint.textColorResource=R.color.app__theme_color_r2
                tv_valid_img.imageResource=R.drawable.ic_itiem_unselect
            }

        }
    }
}
