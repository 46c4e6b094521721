/*
 * Renders one cancel-policy row from item_hotel_cancel_policy as a title and content pair. The row
 * can be filled from raw strings or from a CancelPoliciesBean, and can have both texts made bold.
 * Every setter looks the text views up again with findViewById instead of caching them.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CancelPoliciesBean

class HotelLineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
	private val mContext: Context = context

	init {
		LayoutInflater.from(context).inflate(R.layout.item_hotel_cancel_policy, this, true)

	}
	//设置标题
	fun setCancelPolicyTitle(title: String, content: String) {
		this.findViewById<TextView>(R.id.policy_title).text = title
		this.findViewById<TextView>(R.id.policy_cotent).text = content
	}
	//设置取消政策
	fun setCancelPolicy(policy: CancelPoliciesBean) {
		this.findViewById<TextView>(R.id.policy_title).text = policy.title
		this.findViewById<TextView>(R.id.policy_cotent).text = policy.content
		// Only an exact match on either content string changes the text color, and each string has
		// its own color resource. Any other content keeps the color the view already had, which
		// carries over if the same row is filled again.
		if (policy.content=="免费取消"){
			this.findViewById<TextView>(R.id.policy_cotent).setTextColor(ContextCompat.getColor(mContext,R.color.color_02C290))
		}
		if (policy.content=="不可取消"){
			this.findViewById<TextView>(R.id.policy_cotent).setTextColor(ContextCompat.getColor(mContext,R.color.color_FF7948))
		}
	}
	//设置取消政策标题加粗
	fun setCancelPolicyTitleBold() {
		this.findViewById<TextView>(R.id.policy_title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
		this.findViewById<TextView>(R.id.policy_cotent).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
	}
}
