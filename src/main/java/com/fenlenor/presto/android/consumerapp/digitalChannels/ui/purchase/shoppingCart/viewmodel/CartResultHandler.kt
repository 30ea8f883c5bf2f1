/*
 * Reacts to a finished cart request in one of three ways, picked by the branch number fixed at
 * construction. Branches 0 and 1 read the result as a CartStatus: on success they raise the shared
 * cart count and post a success message, and on failure they run a failure step. Every other
 * branch reads the result as the current cart list and checks whether the captured model may join
 * it, ending in addProduct or emitValidationError.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus

import kotlinx.coroutines.launch

class CartResultHandler(
    private val viewModel: ProductCartVM,
    private val model: CartModel,
    private val productName: String?,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> if ((p1 as CartStatus).success) {
                // A null count is treated as 0, so the first success sets it to 1.
                ShoppingCart.cartCount.value = (ShoppingCart.cartCount.value ?: 0) + 1
                // The message step runs in a coroutine in viewModelScope, and invoke does not wait
                // for it.
                viewModel.viewModelScope.launch {
                    ProductCartVM.EmitSuccessMessage(model, productName, viewModel).run()
                }
            } else {
                viewModel.viewModelScope.launch {
                    ProductCartVM.AddProductFail(viewModel).run()
                }
            }
            // Same success handling as branch 0; only the failure step differs, running
            // AddProductPassDCFail instead of AddProductFail.
            1 -> if ((p1 as CartStatus).success) {
                ShoppingCart.cartCount.value = (ShoppingCart.cartCount.value ?: 0) + 1
                viewModel.viewModelScope.launch {
                    ProductCartVM.EmitSuccessMessage(model, productName, viewModel).run()
                }
            } else {
                viewModel.viewModelScope.launch {
                    ProductCartVM.AddProductPassDCFail(viewModel).run()
                }
            }
            else -> {
                // Any branch other than 0 or 1 expects the whole cart list; a result that is not a
                // List throws ClassCastException here.
                val shoppingCartProducts = p1 as List<CartModel>
                val nonPromoProducts = shoppingCartProducts.filter { cartModel ->
                    cartModel.productType != "PROMO_CODE"
                }
                // The count is reset to the non-promo entries only, so a cart holding one
                // PROMO_CODE and two other items shows 2.
                ShoppingCart.cartCount.value = nonPromoProducts.size

                shoppingCartProducts.toString()
                // With an empty cart nothing can conflict, so the product is added at once with
                // productName as the message.
                if (shoppingCartProducts.isEmpty()) {
                    viewModel.addProduct(message = productName, model = model)
                } else if (shoppingCartProducts.isNotEmpty()) {
                    val products = shoppingCartProducts
                    // Every non-promo item must share the new model's dPan, so one non-promo item
                    // with another dPan rejects the add; promo codes never block it.
                    if (products.any { product ->
                            val isProductTypeNotPromo = product.productType != "PROMO_CODE"
                            val isDPanDifferent = product.dPan != model.dPan
                            isProductTypeNotPromo && isDPanDifferent
                        }
                    ) {
                        viewModel.emitValidationError(message = "Unsupported Product Mix")
                    } else {
                        // Only COMMUTE_PLAN and "Fund" have rules here; for any other productType
                        // neither addProduct nor an error is called.
                        when (model.productType) {
                            "COMMUTE_PLAN" -> {
                                val products2 = shoppingCartProducts
                                // A commute plan whose productId is already in the cart is
                                // rejected as a mix error, not added twice.
                                if (products2.any { product ->
                                        product.productType == "COMMUTE_PLAN" &&
                                                product.productId == model.productId
                                    }
                                ) {
                                    viewModel.emitValidationError(message = "Unsupported Product Mix")
                                } else {
                                    viewModel.addProduct(
                                        message = productName,
                                        model = model,
                                    )
                                }
                            }
                            "Fund" -> {
                                val products3 = shoppingCartProducts
                                // The match ignores case, so a cart entry typed "fund" or "FUND"
                                // blocks a second fund.
                                if (products3.any { product ->
                                        product.productType.equals(
                                            other = "FUND",
                                            ignoreCase = true,
                                        )
                                    }
                                ) {
                                    viewModel.emitValidationError(message = "productAlreadyExist")
                                } else {
                                    val products4 = shoppingCartProducts
                                    // A fund is also refused when the cart holds any TICKT_MOB or
                                    // TICKT_PRINT entry, in any letter case.
                                    if (products4.any { product ->
                                            product.productType.equals(
                                                other = "TICKT_MOB",
                                                ignoreCase = true,
                                            ) || product.productType.equals(
                                                other = "TICKT_PRINT",
                                                ignoreCase = true,
                                            )
                                        }
                                    ) {
                                        viewModel.emitValidationError(message = "Unsupported Product Mix")
                                    } else {
                                        // Unlike the other add paths, a fund is added with a null
                                        // message in place of productName.
                                        viewModel.addProduct(
                                            message = null,
                                            model = model,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
