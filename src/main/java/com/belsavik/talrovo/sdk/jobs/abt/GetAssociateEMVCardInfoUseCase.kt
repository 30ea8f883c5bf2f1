/*
 * Runs the internal job and turns its success payload into public AssociateEMVCardInfo, forwarding
 * any failure unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.abt

import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.abt.AssociateEMVCardInfo

class GetAssociateEMVCardInfoUseCase(
    private val internalJob: GetAssociateEMVCardInfoInternalJob,
    private val infoFactory: AssociateEMVCardInfoFactory,
) {
    fun execute(): JobResult<AssociateEMVCardInfo> {
        val infoResult = internalJob.getAssociateEmvCardInfo()

        // This check comes first so the factory never receives the success value of a failed
        // result.
        if (infoResult.hasError()) {
            return JobResult(null, infoResult.failure)
        }

        val info = infoFactory.create(infoResult.success)
        return JobResult(info, null)
    }
}
