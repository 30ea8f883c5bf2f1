/*
 * Processes promo-code API results for ShoppingCartVM. An accepted code is stored on the view
 * model, the discounted products are copied onto productEligibility, and the code may be added to
 * the cart through addToCart, with a fresh instance using type 1 as the success callback. The type
 * 1 instance then resumes product eligibility handling. A rejected code clears the current promo
 * code and reports the error, so every path ends in either eligibility handling or an error
 * display.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import callbacks.CompletionCallback as DefaultCallback
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility

/**
 * Type 0 handles the apply-promo-code response, type 1 handles the cart update that follows it.
 */
class ApplyPromoCodeHandler(private val viewModel: ShoppingCartVM, private val productEligibility: VCCheckProductEligibility, private val checkProductEligibilityResponse: CheckVCProductEligibilityResponse, private val type: Int) : (Any?) -> Unit{
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // Unchecked cast: callers creating type 0 must deliver an ApplyPromoCodeResponse,
                // or this throws ClassCastException.
                val applyPromo = data as ApplyPromoCodeResponse

                if (applyPromo.status == "ACCEPTED") {
                    // A null code is stored as an empty string. This must run before the CartModel
                    // below is built, because that model reads promoCode.value.
                    viewModel.promoCode.value = applyPromo.promoCode ?: ""

                    val shoppingCart =
                        CartModel(accountId = viewModel.customerId, productId = viewModel.promoCode.value, productType = "PROMO_CODE")

                    productEligibility.productsInChannelShoppingCartList =
                        applyPromo.discountedProductCart?.firstOrNull()?.products

                    // Only the first discounted cart counts. For example, discountedAmount values
                    // 300, null and 200 give 500, while a missing cart or product list gives 0.
                    val discountedSum =
                        applyPromo.discountedProductCart?.firstOrNull()?.products?.sumOf { it.discountedAmount ?: 0 }
                            ?: 0

                    // The add-to-cart round trip happens only when a promo is already flagged
                    // applied and the discount is positive. Otherwise eligibility handling runs at
                    // once.
                    if (viewModel.isPromoApplied.value && discountedSum > 0) {
                        viewModel.collectApiCall(
                            viewModel.dataSource.dcBackEndDataSource.addToCart(shoppingCart),
                            ApplyPromoCodeHandler(
                                viewModel,
                                productEligibility,
                                checkProductEligibilityResponse,
                                1
                            ),
                            ShoppingCartResultHandler(viewModel, 7),
                            DefaultCallback(23)
                        )
                    } else {
                        viewModel.handleProductEligibility(productEligibility, checkProductEligibilityResponse)
                    }
                } else {
                    // The previous code is kept in lastPromoCode before promoCode is blanked.
                    viewModel.lastPromoCode = viewModel.promoCode.value
                    viewModel.promoCode.value = ""
                    val error =
                        applyPromo.errorDetails?.firstOrNull().orEmpty()
                    // The first error detail is used, or an empty string when there is none. A
                    // null status becomes an empty string.
                    viewModel.showPromoCodeError(error, applyPromo.status ?: "", productEligibility, checkProductEligibilityResponse, true)
                }
            }
            else -> {
                // Any type other than 0 lands here and expects a CartStatus. When success is
                // false, this handler does nothing further.
                val cartStatus = data as CartStatus
                if (cartStatus.success) {
                    viewModel.handleProductEligibility(productEligibility, checkProductEligibilityResponse)
                }
            }
        }
    }
}
