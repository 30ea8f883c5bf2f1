/*
 * Fills a lazy list for the cart screen in a fixed order: a header row first, then a middle
 * section chosen by getProductCardVisibility, then a checkout row last. When the flag is true the
 * middle is one row, when it is false there is one row per cart item, and when it is null there is
 * nothing between header and checkout. The same state holders go to every item row, so selection
 * and visibility changes made in one row are seen by the others.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountRowContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreenLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails

class LazyColumnContentBuilder(
    private val data: Map<String,String>,
    private val fundDetails : MutableState<FundDetails?>,
    private val getProductCardVisibility: MutableState<Boolean?>,
    private val shoppingCartItems: State<List<ShoppingCartItemModel>>,
    private val openPaymentsIndex: MutableIntState,
    private val selectPaymentMethod: (Int?) -> Unit,
    private val isShoppingCartVisible: MutableState<Boolean>,
): (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        with(lazyListScope) {
            item { DeleteAccountScreenLambda(data,fundDetails,1).invoke() }
            // The flag is a nullable Boolean, so three branches are needed and null falls to else.
            when (getProductCardVisibility.value) {
                true -> {
                    item { DeleteAccountRowContent(6, data).invoke() }
                }
                false -> {
                    // The list is read once here, so every item row gets the same snapshot.
                    val items = shoppingCartItems.value
                    // Each row is built from the whole list plus its index, so three cart items
                    // give rows 0, 1 and 2, each given all three items.
                    itemsIndexed(items) { index, _ ->
                        CheckOutScreenItemContent(
                            items,
                            data,
                            openPaymentsIndex,
                            selectPaymentMethod,
                            isShoppingCartVisible,
                            fundDetails
                        ).invoke(index)
                    }
                }
                else -> Unit
            }
            // Added after every branch, so the checkout row is last even when the middle section
            // is empty.
            item { checkOutLambda().invoke() }
        }
    }
}
