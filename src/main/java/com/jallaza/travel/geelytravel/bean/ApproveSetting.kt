package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ApprovePreferenceExt

object ApproveSetting {
    /**
     * Persisted through ApprovePreferenceExt under key "approveType"; reads "" until first set.
     */
    var approveType by ApprovePreferenceExt("approveType", "")
}
