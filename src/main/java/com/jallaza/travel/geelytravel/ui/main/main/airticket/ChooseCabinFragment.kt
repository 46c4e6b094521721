/*
 * Bottom sheet that loads the cabin classes for a passenger code and scene id and lets the user
 * pick one. newInstance stores both values in the arguments. onViewCreated builds the list and
 * adapter before it sends the request, so the request's callbacks can always reach the adapter.
 * Each result rebuilds the shared cabinTypes list, which backs the adapter, with a blank leading
 * entry followed by the fetched cabins; on failure only that blank entry is shown. Tapping a row
 * passes its Cabin to the listener and closes the sheet.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

class ChooseCabinFragment : BottomSheetDialogFragment() {
    /**
     * Set only through setOnChooseFinishListener; a row tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iChooseFinishListener: IChooseFinishListener
    /**
     * The same list instance the adapter is built on, cleared and refilled by each request result.
     */
    private val cabinTypes: MutableList<Cabin> = ArrayList()
    private lateinit var adapter: BaseQuickAdapter<Cabin, BaseViewHolder>

    companion object {
        // requestCabins reads both keys back with !!, so the fragment should be created here and
        // not with the bare constructor.
        fun newInstance(passengerCode: String, sceneId: Long): ChooseCabinFragment {
            val f = ChooseCabinFragment()
            val b = Bundle()
            b.putString("passengerCode", passengerCode)
            b.putLong("sceneId", sceneId)
            f.arguments = b
            return f
        }
    }

    interface IChooseFinishListener {
        fun chooseFinish(cabin: Cabin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_choose_cabin, container, false)
    }

    override fun onStart() {
        // Clears the background of the container holding this view, so only the layout's own
        // background shows.
        super.onStart()
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because requestCabins' callbacks use the lateinit adapter.
        initView()
        requestCabins()
    }

    private fun requestCabins() {
        val sceneId = arguments?.getLong("sceneId")
        val passengerCode = arguments?.getString("passengerCode")
        val regulationService = RetrofitManager.getRegulationService()
        regulationService.getAircraftCabins(
            passengerCode!!,
            sceneId!!
        )
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<List<Cabin>>() {
                override fun onSuccess(t: List<Cabin>) {
                    cabinTypes.clear()
                    // A blank Cabin always comes first, so three fetched cabins give four rows.
                    cabinTypes.add(Cabin("", ""))
                    cabinTypes.addAll(t)
                    adapter.setNewData(cabinTypes)
                }

                override fun onFailure(code: String?, message: String?) {
                    // A failed request still shows the blank row, so the list is never left empty.
                    cabinTypes.clear()
                    cabinTypes.add(Cabin("", ""))
                    adapter.setNewData(cabinTypes)
                }
            })
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = ""
        val ivClose = view?.findViewById<ImageView>(R.id.iv_close)
        val rvCabins = view?.findViewById<RecyclerView>(R.id.rv_cabins)
        adapter = object : BaseQuickAdapter<Cabin, BaseViewHolder>(
            R.layout.item_choose_cabin,
            cabinTypes
        ) {
            override fun convert(helper: BaseViewHolder, item: Cabin?) {
                helper.setText(R.id.tv_cabin_type, item?.cabinClassName)
            }
        }
        rvCabins?.layoutManager = LinearLayoutManager(activity)
        rvCabins?.adapter = adapter
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                iChooseFinishListener.chooseFinish(adapter.data[position] as Cabin)
                dismiss()
            }
        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    fun setOnChooseFinishListener(l: IChooseFinishListener) {
        iChooseFinishListener = l
    }
}
