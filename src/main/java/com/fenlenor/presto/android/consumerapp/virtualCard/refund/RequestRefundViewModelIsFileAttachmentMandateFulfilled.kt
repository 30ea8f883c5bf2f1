/*
 * Decides whether the refund can proceed: direct deposit with no attached files posts a prompt and
 * fails, and anything else clears the message and passes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlinx.coroutines.launch

internal suspend fun RequestRefundViewModel.isFileAttachmentMandateFulfilled(): Boolean {
    return if (
        summaryState.value?.firstOrNull { it.isSelected }?.refundMethodConstant == "DIRECT_DEPOSIT"
        && attachedFiles.isEmpty()
    ) {
        messageFlow.emit(
            getStringForResource(R.string.attach_proof_of_purchase, dynamicContents)
        )
        false
    } else {
        // Launched rather than awaited, so true returns without suspending on the emit.
        viewModelScope.launch { messageFlow.emit("") }
        true
    }
}
