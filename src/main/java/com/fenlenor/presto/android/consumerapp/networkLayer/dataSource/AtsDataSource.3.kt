package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeRequestModel
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

/**
 * Wraps the two ATS services and picks one per call. Only purchase sync, ticket purchase and
 * purchase completion can go to the anonymous service. Every other method always uses atsService.
 */
class AtsDataSource constructor(
    private val atsService: AtsService,
    private val anonymousAtsService: AnonymousAtsService
) {

    suspend fun getSaveLink(saveLinkRequestModel: SaveLinkRequestModel): SaveLinkResponse {
        return atsService.getSaveLink(saveLinkRequestModel)
    }

    suspend fun getPurchaseSync(purchaseSyncRequestModel: PurchaseSyncRequestModel): PurchaseSyncResponse {
        // The login type is checked on every call, not once at construction. A session whose login
        // type changes between steps may therefore send its sync and ticket calls to different
        // services.
        if (Util.isLoginTypeMatch(LoginTypeEnum.ANONYMOUS)) {
            return anonymousAtsService.syncPurchaseProduct(purchaseSyncRequestModel)
        }
        return atsService.syncPurchaseProduct(purchaseSyncRequestModel)
    }

    suspend fun getPurchaseTicket(purchaseSyncRequestModel: PurchaseSyncRequestModel): PurchaseSyncResponse {
        if (Util.isLoginTypeMatch(LoginTypeEnum.ANONYMOUS)) {
            return anonymousAtsService.purchaseTicket(purchaseSyncRequestModel)
        }
        return atsService.purchaseTicket(purchaseSyncRequestModel)
    }

    suspend fun getPurchaseComplete(purchaseCompleteRequestModel: PurchaseCompleteRequest): PurchaseCompleteResponse {
        // New customers complete the purchase through the anonymous service
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))) {
            return anonymousAtsService.completePurchaseProduct(purchaseCompleteRequestModel)
        }
        return atsService.completePurchaseProduct(purchaseCompleteRequestModel)
    }

    suspend fun getPaymentMethods(accountRequestModel: AccountRequestModel): GetPaymentMethodsResponseModel {
        return atsService.getPaymentMethods(accountRequestModel)
    }

    suspend fun getRevoke(accountRequestModel: RevokeRequestModel): RevokeResponseModel {
        return atsService.revokeProvisionedMedia(accountRequestModel)
    }

    suspend fun getOrdersById(ordersRequest: GetOrdersRequest): GetOrdersResponse {
        return atsService.getOrdersById(ordersRequest)
    }

    suspend fun getRequestRefundApprovedDetails(virtualCardMediaEventRequest: VirtualCardMediaEventRequest): CommonStatusResponse {
        return atsService.getRefundRequestByMediaKey(virtualCardMediaEventRequest)
    }
}
