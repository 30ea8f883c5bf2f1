/*
 * Public entry point for redeeming a loyalty ticket; it forwards to RedeemLoyaltyTicketJob and
 * returns only success or failure.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.jobs.JobResult

class RedeemLoyaltyTicketUseCase internal constructor(
    private val redeemLoyaltyTicketJob: RedeemLoyaltyTicketJob
) {

    fun redeemLoyaltyTicket(
        requestReference: String,
        productReference: String,
        journeyId: String
    ): JobResult<Void> {
        // The job receives journeyId before productReference, the reverse of this method's
        // parameters. Reordering either signature must keep the two aligned.
        val redeemLoyaltyTicketResult: JobResult<Void> =
            redeemLoyaltyTicketJob.redeemLoyaltyTicket(requestReference, journeyId, productReference)
        if (redeemLoyaltyTicketResult.hasError()) {
            return JobResult(null, redeemLoyaltyTicketResult.failure)
        }
        return redeemLoyaltyTicketResult
    }

}
