/*
 * Error callback that never reads the DataError and reacts by the branch number fixed at
 * construction. Branches 0 and 1 launch, in the view model's scope, the matching cart-loading
 * error step. Branch 2 emits the "technicalException" validation error, and any other value emits
 * "ERROR".
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

import kotlinx.coroutines.launch

class ProductCartErrorHandler(
    private val viewModel: ProductCartVM,
    private val branch: Int,
) : (DataError) -> Unit {
    override fun invoke(error: DataError) {
        when (branch) {
            0 -> viewModel.viewModelScope.launch {
                ProductCartVM.GetShoppingCartProductsError(viewModel).run()
            }
            1 -> viewModel.viewModelScope.launch {
                ProductCartVM.GetShoppingCartPassProductsDCError(viewModel).run()
            }
            2 -> viewModel.emitValidationError(message = "technicalException")
            else -> viewModel.emitValidationError(message = "ERROR")
        }
    }
}
