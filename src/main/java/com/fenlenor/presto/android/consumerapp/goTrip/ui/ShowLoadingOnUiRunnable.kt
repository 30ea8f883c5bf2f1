/*
 * Wraps the activity's showLoading2 call as a Runnable so it can be posted to the UI thread.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

internal class ShowLoadingOnUiRunnable : Runnable {
    private var activity: SetGoDefaultHomeActivity

    constructor(activity: SetGoDefaultHomeActivity) {
        this.activity = activity
    }

    override fun run() {
        activity.showLoading2()
    }
}
