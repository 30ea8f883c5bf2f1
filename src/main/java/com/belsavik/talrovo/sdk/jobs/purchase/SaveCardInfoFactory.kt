/*
 * Copies requestId, supports3ds and newCardPaymentOption from the internal payment options into
 * the public SaveCardInfo. GetSaveCardInfoUseCase calls it only after its internal job reports no
 * error.
 */
package com.belsavik.talrovo.sdk.jobs.purchase

import com.belsavik.talrovo.sdk.internal.models.abt.NewCardPaymentOptionsInternal
import com.belsavik.talrovo.sdk.models.purchase.SaveCardInfo

internal class SaveCardInfoFactory {

    fun toSaveCardInfo(newCardPaymentOptionsInternal: NewCardPaymentOptionsInternal): SaveCardInfo {
        return SaveCardInfo(
            newCardPaymentOptionsInternal.requestId,
            newCardPaymentOptionsInternal.supports3ds,
            newCardPaymentOptionsInternal.newCardPaymentOption
        )
    }

}
