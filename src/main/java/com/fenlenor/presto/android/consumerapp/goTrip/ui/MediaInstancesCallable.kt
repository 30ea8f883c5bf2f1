/*
 * Starts the media-details request for one media instance, as a task run on an executor thread
 * from the page change listener. An OPENP media type puts the activity in contactless mode and
 * goes straight to submitMediaRequest. Any other type shows the loading view on the UI thread and
 * builds a one-element media input list in the app's language. It then hands the remote
 * getMediaDetails call to the view model with callbacks coded 0 and 2.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripCallback
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import java.util.ArrayList
import java.util.concurrent.Callable

internal class MediaInstancesCallable : Callable<Any?> {
    private var instances: MediaInstances
    private var activity:SetGoDefaultHomeActivity
    constructor(activity:SetGoDefaultHomeActivity, instances: MediaInstances) {
        this.activity = activity
        this.instances = instances
    }

    override fun call(): Any? {
        // The media type must be non-null here, or the !! throws before either branch runs.
        if (instances.mediaType!!
                .equals("OPENP", ignoreCase = true)
        ) {
            activity.isContactlessMode = true
            activity.submitMediaRequest(this.instances)
        } else {
            activity.isContactlessMode = false
            // Posted to the UI thread because call runs on an executor thread.
            activity.runOnUiThread(ShowLoadingOnUiRunnable(activity))

            val getMobileAppEligibleProductsForVirtualCard: GetMobileAppEligibleProductsForVirtualCard = GetMobileAppEligibleProductsForVirtualCard()
            // Only a stored "fr" in any letter case picks FR_CA, and every other value gets EN_CA;
            // a missing value makes the !! throw.
            if (activity.sharedPreferences.getString("languageselect")!!.equals("fr", ignoreCase = true)) {
                getMobileAppEligibleProductsForVirtualCard.setLanguage("FR_CA")
            } else {
                getMobileAppEligibleProductsForVirtualCard.setLanguage("EN_CA")
            }

            val mediaInstanceList: ArrayList<MediaInput> = ArrayList<MediaInput>()
            val mediaInstance = MediaInput()
            mediaInstance.mediaType = (instances.mediaType)
            mediaInstance.dpan = (instances.dpan)
            mediaInstance.versionNbr = (instances.versionNbr)
            mediaInstanceList.add(mediaInstance)

            getMobileAppEligibleProductsForVirtualCard.setMediaInputs(mediaInstanceList)
            val vm = activity.defaultTripVM
            vm.collectApiCall(
                vm.remoteDataSource.atsDataSource.getMediaDetails(getMobileAppEligibleProductsForVirtualCard),
                DefaultTripCallback(vm, 0),
                DefaultTripCallback(vm, 2),
                SwitchSupplier(23)
            )
        }
        // Nothing is returned; the results come back through the view model callbacks.
        return null
    }
}
