package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageCardDataModel

/**
 * For action 0 matches EMV cards and CRDNC cards whose dpan is in the list;
 * otherwise matches media instances whose dpan is in the list.
 * */
class MediaCardFilter(val action: Int, val model : ArrayList<String>) : (Any?) -> Boolean {

    override fun invoke(data: Any?): Boolean {
        return when (action) {
            0 -> {
                val cardDetails = data as LandingPageCardDataModel
                "CRDNC".equals(cardDetails.mediaType, true)
                        .and(model.contains(cardDetails.dpan))
                        .or("EMV".equals(cardDetails.mediaType, true))
            }
            else -> {
                val instances = data as MediaInstances
                model.contains(instances.dpan)
            }
        }
    }

}
