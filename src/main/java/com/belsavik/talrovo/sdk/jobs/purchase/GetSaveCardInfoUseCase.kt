package com.belsavik.talrovo.sdk.jobs.purchase

import com.belsavik.talrovo.sdk.internal.models.abt.NewCardPaymentOptionsInternal
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob
import com.belsavik.talrovo.sdk.models.purchase.SaveCardInfo

/**
 * Get information about the option for saving a card when purchasing.
 */
internal class GetSaveCardInfoUseCase(
    private val getSaveCardInfoInternalJob: GetSaveCardInfoInternalJob,
    private val saveCardInfoFactory: SaveCardInfoFactory
) {

    /**
     * Get information about the option to save a card when purchasing.
     *
     * @return `JobResult` containing `SaveCardInfo` if present, or an error that
     * occurred.
     */
    fun getSaveCardInfo(): JobResult<SaveCardInfo> {
        val saveCardInfoJobResult: JobResult<NewCardPaymentOptionsInternal> =
            getSaveCardInfoInternalJob.getSaveCardInfo()

        // A failed job returns early with its failure, so the factory only ever sees a successful
        // result.
        if (saveCardInfoJobResult.hasError()) {
            return JobResult(null, saveCardInfoJobResult.failure)
        }

        val saveCardInfo = saveCardInfoFactory.toSaveCardInfo(
            saveCardInfoJobResult.success
        )

        // A converted result never carries an error alongside the SaveCardInfo.
        return JobResult(saveCardInfo, null)
    }

}
