/*
 * invoke calls toggleReturnType on the captured view model with no arguments and returns that
 * call's result as Any?.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenToggleReturnTypeRef(private val viewModel: BuyETicketViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.toggleReturnType()
    }
}
