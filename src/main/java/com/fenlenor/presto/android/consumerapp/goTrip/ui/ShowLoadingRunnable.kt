/*
 * Runnable that shows the activity's loading view through showLoading2 when it runs.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

internal class ShowLoadingRunnable : Runnable {
    private var activity: SetGoDefaultHomeActivity

    constructor(activity: SetGoDefaultHomeActivity) {
        this.activity = activity
    }

    override fun run() {
        activity.showLoading2()
    }
}
