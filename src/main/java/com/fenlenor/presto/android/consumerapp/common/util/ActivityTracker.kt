/*
 * Singleton holding a mutable tracking flag and a shared list of tracked objects.
 */
package com.fenlenor.presto.android.consumerapp.common.util

object ActivityTracker {
    var isTracking: Boolean = false
    val trackedActivities: java.util.ArrayList<Any> = java.util.ArrayList()
}
