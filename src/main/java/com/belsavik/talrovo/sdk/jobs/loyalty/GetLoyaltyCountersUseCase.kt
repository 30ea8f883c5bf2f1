/*
 * Fetches loyalty counters filtered by the given status strings and maps the internal response to
 * public LoyaltyCounters through LoyaltyCountersFactory, returning any failure unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyCounters

class GetLoyaltyCountersUseCase(private val job: GetLoyaltyCountersJob) {

    fun getLoyaltyCounters(statuses: Set<String>): JobResult<LoyaltyCounters> {
        val internalLoyaltyCountersResponse = job.getLoyaltyCounters(statuses)
        // The early return keeps a failed response away from the factory.
        if (internalLoyaltyCountersResponse.hasError()) {
            return JobResult(null, internalLoyaltyCountersResponse.failure)
        }
        val loyaltyCounters =
            LoyaltyCountersFactory.toLoyaltyCounters(internalLoyaltyCountersResponse.success)
        return JobResult(loyaltyCounters, null)
    }
}
