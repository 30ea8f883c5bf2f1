/*
 * Dagger subcomponent whose single method fills the injected fields of a checkout activity.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.di

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import dagger.Subcomponent

@Subcomponent
interface ETicketCheckoutComponent {
    fun inject(activity: ETicketCheckoutActivity)
}
