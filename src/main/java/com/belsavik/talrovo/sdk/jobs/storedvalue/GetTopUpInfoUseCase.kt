/*
 * Fetches top-up info through GetTopUpInfoInternalJob and converts it into the public TopUpInfo
 * with TopUpInfoFactory. The result is wrapped in a JobResult, with errors carried rather than
 * thrown.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.error.json.JsonError
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpInfo
import org.json.JSONException

class GetTopUpInfoUseCase(
    private val getTopUpInfoInternalJob: GetTopUpInfoInternalJob,
    private val topUpInfoFactory: TopUpInfoFactory) {

    fun execute(): JobResult<TopUpInfo> {
        val topUpInfoJobResult = getTopUpInfoInternalJob.getTopUpInfo()

        // An error from the internal job is passed on unchanged, and the factory is not called.
        if (topUpInfoJobResult.hasError()) {
            return JobResult(null, topUpInfoJobResult.error)
        }

        return try {
            JobResult(topUpInfoFactory.createTopUpInfo(topUpInfoJobResult.success), null)
        } catch (e: JSONException) {
            // Error code 900 carries the JSONException message inside a JsonError.
            JobResult(null, PurchaseError(900,
                    "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error.",
                    JsonError(e.message)))
        }
    }
}
