/*
 * A singleton no-argument function; each invoke builds a new SearchTicketResultPresenter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.architecture.presenter.SearchTicketResultPresenter

object PresenterFactory : () -> SearchTicketResultPresenter {
    override fun invoke(): SearchTicketResultPresenter = SearchTicketResultPresenter()
}
