/*
 * Derives a shopping cart id from the login type and stores it in searchText. BrandNewCustomer
 * uses the Android id, VCAnonymous uses the first media instance's dpan, and any other login uses
 * the account id.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

suspend fun BuyETicketViewModel.setShoppingCartId() {
    var shoppingCartId = ""
    try {
        shoppingCartId = if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))) {
            Util.getAndroidId()
        } else if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("VCAnonymous"))) {
            MediaInstanceHelper.buildMediaInstances()[0].dpan ?: ""
        } else {
            val account = MediaInstanceHelper.getAccount()
            account?.accountId ?: ""
        }
    } catch (e: Exception) {
        e.message
    }
    // On any exception shoppingCartId stays empty, but searchText is still overwritten.
    searchText = shoppingCartId
}
