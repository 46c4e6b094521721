/*
 * Shows a modal notice dialog with an optional title and body text, assembled through the nested
 * Builder. The dialog inflates its layout and binds its views during construction, so build() can
 * write text into them right after creating it. A null or empty title or body hides that view
 * instead of leaving a blank gap. Touching outside does not cancel the dialog, but the know view
 * dismisses it.
 */
package com.jallaza.travel.geelytravel.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class RuleDialog (context: Context, themeResId: Int) : Dialog(context, themeResId){

    private lateinit var titleTv: TextView
    private lateinit var konwTv: TextView
    private lateinit var contentTv: TextView

    /**
     * The views must be bound here, in the constructor, because build() touches them immediately
     * after construction and would otherwise hit unset lateinit fields.
     */
    init {
        initView()
    }

    private fun initView(){
        setContentView(R.layout.dialog_rule)
        setCanceledOnTouchOutside(false)
        titleTv = findViewById(R.id.tv_result_title)
        konwTv = findViewById(R.id.tv_rule_know)
        contentTv = findViewById(R.id.tv_result_content)

        konwTv.setOnClickListener {
           dismiss()
        }
    }


    class Builder(private val context: Context){

        private var content: String? = null
        private var title: String? = null


        fun setContent(content: String): Builder{
            this.content = content
            return this
        }

        fun setTitle(title: String): Builder{
            this.title = title
            return this
        }

        fun build(): RuleDialog{

            val dialog = RuleDialog(context, R.style.Theme_Dim_Dialog)

            // TextUtils.isEmpty treats null and "" the same, so an unset or empty content both
            // collapse the view with GONE.
            if (!TextUtils.isEmpty(content)){
                dialog.contentTv.text = content
            }else{
                dialog.contentTv.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(title)){
                dialog.titleTv.text = title
            }else{
                dialog.titleTv.visibility = View.GONE
            }

            return dialog

        }

    }

}
