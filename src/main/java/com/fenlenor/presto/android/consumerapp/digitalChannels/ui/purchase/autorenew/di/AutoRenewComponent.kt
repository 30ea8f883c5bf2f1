/*
 * Dagger subcomponent that fills the injected fields of the two auto-renew activities. Each inject
 * method returns the same activity instance it was given.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity
import dagger.Subcomponent

/**
 * Bindings annotated with this scope are shared within one instance of this subcomponent.
 */
@ActivityScope
@Subcomponent
interface AutoRenewComponent {
    fun injectAutoRenewActivity(activity: AutoRenewActivity): AutoRenewActivity

    fun injectSelectTransitAgencyActivity(activity: SelectTransitAgencyActivity): SelectTransitAgencyActivity
}
