/*
 * Wraps a result callback so that an integer selector decides how the untyped incoming value is
 * cast and prepared before it is passed on. Most selectors only cast and forward. Selector 2
 * rewrites a two-letter province in a customer response, and selector 6 updates the shared cart
 * count first. A value whose type does not match the selector, or a null value, makes the cast
 * throw instead of reaching the callback.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

class MultiCaseCallback(private val selector: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                callback(p1 as GetFromWalletResponse)
            }
            1 -> {
                callback(p1 as DataError)

            }
            2 -> {
                // removing 2 digit province code replace with properly formated name
                    val content = p1 as CustomerGetResponse
                    // The province is replaced only when it is exactly two characters long, so a
                    // name that was already expanded is left unchanged.
                    if (content.customer?.address?.province?.length == 2) {
                        content.customer?.address?.province =
                            Utility.getProvinceName(content.customer?.address?.province)
                    }
                    callback(p1)
            }

            3 -> {
                callback(p1 as DataError)

            }
            4 -> {
                callback(p1 as SaveLinkResponse)
            }
            5 -> {
                callback(p1 as DataError)
            }
            6 -> {
                // Entries whose productType is "PROMO_CODE" are not counted: a list of three items
                // with one promo code sets the count to 2. Every element must be a CartModel or
                // the cast throws.
                ShoppingCart.cartCount.value =
                    (p1 as List<*>).filter { (it as CartModel).productType != "PROMO_CODE" }.size
                callback(p1)
            }
            else -> {
                callback(p1 as DataError)
            }
        }
    }
}
