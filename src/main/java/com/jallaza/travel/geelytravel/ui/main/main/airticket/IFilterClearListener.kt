package com.jallaza.travel.geelytravel.ui.main.main.airticket

/** The flight list's name for the filter dialog's clear listener. */
typealias IFilterClearListener = ConditionListener
