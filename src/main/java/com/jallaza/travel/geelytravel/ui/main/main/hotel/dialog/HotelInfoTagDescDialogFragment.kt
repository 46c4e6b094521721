/*
 * Shows a list of hotel tag strings in a dialog anchored to the bottom of the screen and sized to
 * its content. newInstance puts the list into the arguments, initView attaches the adapter and
 * layout manager to the RecyclerView, and initData passes the list to the adapter. Tapping the tag
 * area or the description text closes the dialog.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogHotelInfoTagDescLayoutBinding
import com.jallaza.travel.geelytravel.ui.main.main.hotel.adapter.HotelInfoTagDescAdapter
import com.jallaza.travel.geelytravel.widget.layoutmanager.DefaultMinHeightMeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.builder.WindowConfig
import java.io.Serializable

/**
 *
 * @desc 酒店详情---标签描述
 *
 */
class HotelInfoTagDescDialogFragment : BaseDialogVBFragment<DialogHotelInfoTagDescLayoutBinding>() {

    private val adapter = HotelInfoTagDescAdapter()

    companion object {
        // The list is cast to Serializable, so the runtime list type must be serializable, such as
        // ArrayList, or the cast throws.
        fun newInstance(tagList: List<String>): HotelInfoTagDescDialogFragment {
            return HotelInfoTagDescDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tagList", tagList as Serializable)
                }
            }
        }
    }

    /**
     * Starts from the base window settings and changes only the height (wrap content) and gravity
     * (bottom).
     */
    override fun getWindowBuild(): WindowConfig {
        return super.getWindowBuild().apply {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initData() {
        // The cast needs the "tagList" argument; a null or non-MutableList value makes it throw.
        val list = arguments?.getSerializable("tagList").run {
            this as MutableList<String>
        }
        adapter.setNewData(list)
    }

    override fun initListener() {
        viewBinding.tagLayout.setOnClickListener {
            dismiss()
        }
        viewBinding.descText.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        // The adapter is attached here and filled later in initData.
        viewBinding.tagList.adapter = adapter
        viewBinding.tagList.run {
            layoutManager = DefaultMinHeightMeasureLinearLayoutManager(
                requireActivity(),
                0.8f,
                150f
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
