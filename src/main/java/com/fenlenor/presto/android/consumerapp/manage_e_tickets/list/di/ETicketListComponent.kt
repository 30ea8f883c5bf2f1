/*
 * Dagger subcomponent that supplies dependencies to the e-ticket list activity.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.di

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity

import dagger.Subcomponent

@Subcomponent
interface ETicketListComponent {

    fun injectActivityETicketList(activity: ETicketListActivity)

}
