package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousOPAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.GetMediaProductsResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaUnLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

/**
 * Only getMediaProducts and getOpTicket can use the anonymous services. Every other call always
 * goes through the signed-in atsService.
 */
class AtsDataSource(
    val atsService: AtsService,
    val anonymousAtsService: AnonymousAtsService,
    val anonymousOPAtsService: AnonymousOPAtsService
) {
    suspend fun getMediaDetailsViaNFCQuery(
        getMobileAppEligibleProductsForVirtualCard: GetMobileAppEligibleProductsForVirtualCard
    ): GetVirtualCardMediaGetResponse {
        // The NFC query variant posts to a complete URL given here, so changing the host means
        // editing this string.
        return atsService.postVirtualCardMediaGet(
            "https://api.example/nfcQuery/media/get", getMobileAppEligibleProductsForVirtualCard
        )
    }

    suspend fun getMediaEventDetails(getVirtualCardMediaEventsRequest: VirtualCardMediaEventRequest): GetVirtualCardMediaEventActionTypeResponse {
        return atsService.getMediaEvents(getVirtualCardMediaEventsRequest)
    }

    suspend fun getMediaEventDetailsViaNFCQuery(getVirtualCardMediaEventsRequest: VirtualCardMediaEventRequest): GetVirtualCardMediaEventActionTypeResponse {
        // Passes the full endpoint URL on each call instead of using a fixed route on the service.
        // It shares the request type with getMediaEventDetails but hits the nfcQuery events path.
        return atsService.postVirtualCardMediaEventActionTypes(
            "https://api.example/nfcQuery/media/getEvents",
            getVirtualCardMediaEventsRequest
        )

    }

    /**
     * Takes the same request as the event lookups but returns the usages response type.
     */
    suspend fun getMediaEventUsingUsageDetails(
        getVirtualCardMediaEventsRequest: VirtualCardMediaEventRequest
    ): GetVirtualCardMediaUsagesActionTypeResponse {
        return atsService.getMediaUsages(getVirtualCardMediaEventsRequest)
    }

    /**
     * Lock and unlock both return a TicketResponse.
     */
    suspend fun getMediaLockCard(getMobileAppMediaLock: GetMobileAppMediaLock): TicketResponse {
        return atsService.lockMedia(getMobileAppMediaLock)
    }

    // Anonymous users query the products without a signed-in session
    suspend fun getMediaProducts(productsRequest: ProductsPriceRequest, isAnonymous: Boolean): GetMediaProductsResponse {
        return if (isAnonymous) {
            anonymousAtsService.getProductsById(productsRequest)
        } else {
            atsService.getProductsById(productsRequest)
        }
    }

    suspend fun getMediaUnlockCard(getMobileAppMediaUnLock: GetMobileAppMediaUnLock): TicketResponse {
        return atsService.unlockMedia(getMobileAppMediaUnLock)
    }

    // Picks the anonymous, anonymous OP or signed-in service for the ticket lookup
    suspend fun getOpTicket(opTicketData: GetOpTicketRequest, isAnonymous: Boolean, isOpService: Boolean): GetTicketResponse {
        return when {
            isAnonymous && !isOpService -> anonymousAtsService.getOpTicket(opTicketData)
            // Reached only when isAnonymous and isOpService are both true, because the branch
            // above already takes anonymous non-OP requests. Reordering these branches would send
            // OP requests to the wrong service. When isAnonymous is false, isOpService is ignored.
            isAnonymous -> anonymousOPAtsService.getOpTicket(opTicketData)
            else -> atsService.getOpTicket(opTicketData)
        }
    }
}
