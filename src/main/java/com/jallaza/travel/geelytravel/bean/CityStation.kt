package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.widget.indexrv.IndexEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany

/**
 * A city with railway stations. Stored in ObjectBox (chosen-city history) with its stations as a
 * to-many relation; isFirst marks the first city of an index group.
 */
@Entity
data class CityStation(
    @Id var id: Long = 0,
    var cityCode: String? = null,
    var cityInitial: String? = null,
    var cityNameCn: String? = null,
    var cityNameEn: String? = null,
    var hotCityStatus: String? = null,
    @Transient var isFirst: Boolean = false
) : BaseBean(), IndexEntity {
    var stationInfoList: ToMany<Station>? = ToMany(this, CityStation_.stationInfoList)

    /** Set by the cursor on put; the to-many relation reaches the store through it. A JVM transient field, so
     *  that Gson and serialization leave the store alone. */
    @JvmField
    @kotlin.jvm.Transient
    var __boxStore: io.objectbox.BoxStore? = null
}
