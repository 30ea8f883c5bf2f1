package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity

import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel

/**
 * The edit-profile screen. AppBaseActivity.showConfirmDialog and SilentPolicyTokenDialogListener
 * take it as an AppBaseActivity; the members its own screen code reads (binding, labels,
 * claimsMap, languageCode, AcquireTokenCallback) come with the profile job.
 */
class Save : AppBaseActivity() {
    // Save_MembersInjector declares no members, so there is nothing to inject.
    override fun injectComponent(component: SystemComponent) {}

    override fun getViewModel(): BaseViewModel? = null
}
