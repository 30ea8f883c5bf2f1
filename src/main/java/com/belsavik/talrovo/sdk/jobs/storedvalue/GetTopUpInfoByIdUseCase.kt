/*
 * Looks up cached internal top-up info by request id and converts it into the public TopUpInfo.
 * Errors are reported through the JobResult.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.error.json.JsonError
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpInfo
import com.belsavik.talrovo.sdk.state.TopUpInfoCache
import org.json.JSONException

class GetTopUpInfoByIdUseCase(
    private val topUpInfoCache: TopUpInfoCache,
    private val topUpInfoFactory: TopUpInfoFactory) {

    fun execute(topUpRequestId: String): JobResult<TopUpInfo> {
        val internalTopUpInfo = topUpInfoCache.getTopUpInfo(topUpRequestId)
        if (internalTopUpInfo == null) {
            return JobResult(null, PurchaseError.noTopUpInfoFoundError())
        }

        // A JSONException raised while building TopUpInfo is returned as an unexpected purchase
        // error wrapping its message instead of being thrown. Other exceptions still propagate.
        return try {
            JobResult(topUpInfoFactory.createTopUpInfo(internalTopUpInfo), null)
        } catch (e: JSONException) {
            JobResult(null, PurchaseError.unexpectedError(JsonError(e.message)))
        }
    }
}
