package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity

class ActivityEffectRoute(val activity: Activity?) {
    suspend fun execute(){
        // The activity must be an AppBaseActivity; any other type, or null, fails this cast.
        val activity = activity as AppBaseActivity
        activity.acquireSilentPolicyToken(null, true, activity.javaClass.simpleName)
    }
}
