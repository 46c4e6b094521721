/*
 * Shows the tickets of a CarSearchTicket in a bottom sheet and hands the ticket the user picks to
 * a caller-supplied callback. The ticket travels through the fragment arguments: newInstance
 * stores it and initData reads it back. onViewCreated runs initView and then initData, in that
 * order. The close icon dismisses the sheet.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarSearchTicket
import com.jallaza.travel.geelytravel.bean.SearchTicket
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 *描述:选择需要关联的日程
 */
class ChooseAssociationTicketDialogFragment : BottomSheetDialogFragment() {
    private lateinit var ivClose: ImageView
    private lateinit var rvTicket: RecyclerView
    private lateinit var llEmpty: LinearLayout

    private lateinit var ticketAdapter: AssociationTicketAdapter


    private lateinit var carSearchTicket: CarSearchTicket

    /**
     * Assigned through setOnAssociateListener. A dialog the framework restores has none: a tap on a
     * ticket then does nothing.
     */
    var onAssociate: ((searchTicket: SearchTicket) -> Unit) = {}


    override fun onStart() {
        super.onStart()
        // The cast throws if the view or its parent is null, so this relies on the sheet's view
        // being attached by onStart.
        val parent = view?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_association_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, because initData writes to the lateinit views and the adapter
        // that initView sets up.
        initView()
        initData()
    }


    private fun initData() {
        // This reads the key that newInstance writes; without it the cast throws.
        carSearchTicket = arguments?.getSerializable("carSearchTicket") as CarSearchTicket

        // An empty list shows the empty layout in place of the list. Otherwise the empty layout
        // becomes INVISIBLE, so it still takes up space.
        if (carSearchTicket.list.isEmpty()) {
            llEmpty.visibility = View.VISIBLE
            rvTicket.visibility = View.GONE
        } else {
            llEmpty.visibility = View.INVISIBLE
            rvTicket.visibility = View.VISIBLE
        }

        ticketAdapter.setNewData(carSearchTicket.list)
        // The field is read each time a ticket is tapped, so a listener set after this line still
        // gets the ticket.
        ticketAdapter.onAssociate = {
            onAssociate.invoke(it)
        }
    }


    private fun initView() {
        view?.let {
            ivClose = it.findViewById(R.id.iv_close)
            rvTicket = it.findViewById(R.id.rv_ticket)
            llEmpty = it.findViewById(R.id.ll_empty)
        }

        ivClose.setOnClickListener {
            this@ChooseAssociationTicketDialogFragment.dismiss()
        }

        ticketAdapter = AssociationTicketAdapter()
        rvTicket.adapter = ticketAdapter
        // The !! throws if the fragment is no longer attached to an activity.
        rvTicket.layoutManager = LinearLayoutManager(this@ChooseAssociationTicketDialogFragment.activity!!)
    }

    fun setOnAssociateListener(onAssociate: (searchTicket: SearchTicket) -> Unit) {
        this.onAssociate = onAssociate
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Only the ticket goes into the arguments; the listener must be set separately through
         * setOnAssociateListener.
         */
        fun newInstance(carSearchTicket: CarSearchTicket): ChooseAssociationTicketDialogFragment {
            val associationTicketDialogFragment = ChooseAssociationTicketDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("carSearchTicket",carSearchTicket)
            associationTicketDialogFragment.arguments = bundle
            return associationTicketDialogFragment
        }
    }
}
