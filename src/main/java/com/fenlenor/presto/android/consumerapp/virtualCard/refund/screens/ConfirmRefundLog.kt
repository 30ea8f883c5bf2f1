/*
 * Records a CONFIRM_REFUND event for RequestRefundConfirmationScreen, then runs the supplied
 * suspend confirm action.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

suspend fun logConfirmRefund( onConfirm:suspend ()->Unit){
    FirebaseEventLogs.logEvent("CONFIRM_REFUND", "RequestRefundConfirmationScreen")
    onConfirm()
}
