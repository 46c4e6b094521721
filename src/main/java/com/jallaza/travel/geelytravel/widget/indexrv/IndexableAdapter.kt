package com.jallaza.travel.geelytravel.widget.indexrv

/** The index-list adapter under the name the date/company adapters extend. */
typealias IndexableAdapter<T> = IndexAdapter<T>
