/*
 * Assembles a purchase sync request from the view model's state and sends it. Invoking it marks
 * the view model's UI as loading and builds one zero-priced MEDIA product inside a single cart.
 * The product is paid for with a COUPON payment that carries a fresh coupon id, and the request is
 * stamped with the account id and channel details. The request goes to the ATS data source's
 * getPurchaseSync, and viewModel.collectApiCall receives it together with two PurchaseSyncHandler
 * callbacks, built with 0 and 1, plus an empty lambda.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.PurchaseSyncHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.CouponDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMedia
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel

internal class SilentTokenUiPurchaseSync(private val viewModel: LostCardSilentTokenVM) {

    // Sends a free, coupon-paid purchase of a new media to provision the replacement card
    suspend operator fun invoke() {
        // Loading is set before the request is built, so the screen shows it for the whole call.
        viewModel.uiState.value = PurchaseUiState.Loading
        val dataSourceApps = viewModel.remoteDataSource.atsDataSource

        val purchaseSyncRequestModel = PurchaseSyncRequestModel().apply {
            val product = Product().apply {
                this.productId = "1"
                this.productType = "MEDIA"
                // The product prices, the cart totals and paymentReceived are all zero, so the
                // amounts agree with each other.
                this.productPrice = 0
                this.discountedPrice = 0
                this.newMedia = NewMedia().apply {
                    this.mediaType = "CRDNC"
                    this.mediaSubType = "PROVISION_SPECIFIC"
                    this.languageCode = Utility.getLanguageCodeFromPrefs(viewModel.sharePreferences)
                }
            }
            val productList = listOf(product)

            val productCart = ProductCart()
            productCart.products = productList
            this.productCart = listOf(productCart)

            this.shoppingCartTotal = 0
            this.shoppingCartDiscountedTotal = 0
            this.shoppingCartDiscount = 0

            val couponDetails = CouponDetails()
            // A new id is created on every invocation, so repeated requests do not share a coupon
            // id.
            couponDetails.setCouponId(Utility.createUniqueId())
            val paymentDetails = PaymentDetails()
            paymentDetails.couponDetails = couponDetails
            val paymentInfo = PaymentInfo()
            paymentInfo.paymentType = "COUPON"
            paymentInfo.paymentSubType = "COUPON"
            paymentInfo.paymentReceived = 0
            paymentInfo.paymentDetails = paymentDetails
            this.paymentInfo = listOf(paymentInfo)

            // If the view model holds no account, accountId is sent as null.
            this.accountId = viewModel.account?.accountId
            this.channelInfo = ChannelInfo().apply {
                this.channelType = "SELF_MOBILE_APP"
                this.serviceProviderId = 0
                // The timestamp is taken when the request is built.
                this.channelTimestamp = Util.getCurrentUtcTimestamp()
            }

        }

        viewModel.collectApiCall(dataSourceApps.getPurchaseSync(purchaseSyncRequestModel),
            PurchaseSyncHandler(viewModel,0)::invoke ,
            PurchaseSyncHandler(viewModel,1)::invoke ,
            {},
        )
    }
}
