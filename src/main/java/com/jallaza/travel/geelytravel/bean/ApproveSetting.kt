package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ApproveTypePreference

object ApproveSetting {
    /**
     * Persisted through ApproveTypePreference under key "approveType"; reads "" until first set.
     */
    var approveType by ApproveTypePreference("approveType", "")
}
