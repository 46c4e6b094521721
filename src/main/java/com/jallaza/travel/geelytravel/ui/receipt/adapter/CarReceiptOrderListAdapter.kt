/*
 * Car receipt orders reuse the air ticket order list adapter unchanged.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

class CarReceiptOrderListAdapter : AirTicketReceiptOrderListAdapter()
