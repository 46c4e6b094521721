package com.jallaza.travel.geelytravel.utils

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    private val activities: LinkedList<Activity> = LinkedList()

    fun addActivity(aty: Activity) {
        activities.add(aty)
    }

    fun removeActivity(aty: Activity) {
        activities.remove(aty)
    }

    /**
     * 关闭所有activity
     */
    fun finishAll() {
        for (aty in activities) {
            if (!aty.isFinishing)
                aty.finish()
        }
    }

    /** The last activity added and not yet removed (the one in front), or null. */
    fun topActivity(): Activity? = activities.peekLast()

    fun getActivityCount(): Int {
        return activities.size
    }
}
