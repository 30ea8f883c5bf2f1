/*
 * Builds public redeem-ticket info for a station and product index pair. It asks the job for
 * internal redeem info and maps the success value through RedeemLoyaltyTicketInfoFactory, or
 * forwards the job's failure as the result's failure.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.loyalty.RedeemLoyaltyTicketInfo

class GetRedeemLoyaltyTicketInfoUseCase(
    private val job: GetRedeemLoyaltyTicketInfoJob
) {
    fun getRedeemLoyaltyTicketInfo(
        stationIndex: Int,
        productIndex: Int,
    ): JobResult<RedeemLoyaltyTicketInfo> {

        val redeemTicketInfoResponse = job.createRedeemInfo(stationIndex, productIndex)
        if (redeemTicketInfoResponse.hasError()) {
            return JobResult(null, redeemTicketInfoResponse.failure)
        }
        val redeemLoyaltyTicketInfo =
            RedeemLoyaltyTicketInfoFactory.toRedeemLoyaltyTicketInfo(redeemTicketInfoResponse.success)
        return JobResult(redeemLoyaltyTicketInfo, null)
    }
}
