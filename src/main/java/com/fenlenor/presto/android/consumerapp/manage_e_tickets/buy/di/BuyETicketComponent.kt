/*
 * Declares a Dagger subcomponent whose inject method supplies the @Inject-annotated members of
 * BuyETicketActivity.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.di

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity

import dagger.Subcomponent

@Subcomponent
interface BuyETicketComponent {

    fun inject(activity: BuyETicketActivity)

}
