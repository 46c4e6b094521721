package com.jallaza.travel.geelytravel.widget.indexrv

/**
 * An item that an index list (IndexContentItem / IndexableLayout) can show. Its implementations
 * (CityStation) override nothing, so it declares no members.
 */
interface IndexEntity
