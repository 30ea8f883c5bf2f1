/*
 * Handles a list of CartModel items in one of two modes. Mode 0 sends non-empty offline cart data
 * to the back end on an IO coroutine in the view model's scope. Any other mode matches
 * commute-plan items to a cached virtual card by dPan and requests a merge for each product id
 * that card lacks.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartSyncCallback(
    private val viewModel: LandingPageVM,
    private val shoppingCartId: String,
    private val mode: Int // 0 = sync offline data, 1 = merge commute plans
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        // The cast checks only that the argument is a List; element types are erased, so a wrong
        // element type fails only when an item is read.
        val data = p1 as List<CartModel>
        when (mode) {
            0 -> {
                if (data.isNotEmpty()) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.syncofflineDataDcBackEnd(data, shoppingCartId)
                    }
                }
            }
            else -> {
                try {
                    val filtered = data.filter { it.productType == "COMMUTE_PLAN" }
                    if (filtered.isNotEmpty()) {
                        // Only the first commute plan's dPan picks the card, so every filtered
                        // item is compared against that one card.
                        val dpan = filtered.firstOrNull()?.dPan
                        val matchedCard = MediaInstanceHelper.virtualCards.firstOrNull {
                            it.mediaInfo?.dpan == dpan
                        }
                        val existingSeatonaProductIds = mutableSetOf<String>()
                        // With no matching card or no products, the callback returns without
                        // merging anything.
                        val products = matchedCard?.products ?: return
                        products.passdata?.values?.flatten()?.forEach { pass ->
                            pass.productId?.takeIf(String::isNotBlank)?.let { productId ->
                                existingSeatonaProductIds.add(productId)
                            }
                        }

                        val seatonaProductIdsToMerge = filtered.mapNotNull { it.productId?.takeIf(String::isNotBlank) }.toSet()
                        // Set difference: cart ids {A, B} minus card ids {B} leaves {A}, so only A
                        // is merged; null and blank ids are dropped on both sides.
                        val productsToMerge = seatonaProductIdsToMerge - existingSeatonaProductIds

                        productsToMerge.forEach { productId ->
                                viewModel.collectApiCall(
                                    apiCall = viewModel.remoteDataSource.dcBackEndDataSource.mergeCommutePlans(
                                        shoppingCartId,
                                        productId
                                    ),
                                    onSuccess = {},
                                    onError = {},
                                    {}
                                )
                            }

                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
