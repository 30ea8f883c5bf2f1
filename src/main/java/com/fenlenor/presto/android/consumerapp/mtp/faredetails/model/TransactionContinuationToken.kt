package com.fenlenor.presto.android.consumerapp.mtp.faredetails.model

/**
 * Class represents user transaction continuation token which can be used for requesting next set of user transactions
 *
 * @property opContinuationToken continuation token generated based on operator ID
 * @property actionContinuationToken continuation token generated based on action type
 *
 */
data class TransactionContinuationToken(
    val opContinuationToken:HashMap<String, String?>?, val actionContinuationToken:HashMap<String, String?>?) {
    /**
     * Same shape as the generated data-class string, e.g.
     * TransactionContinuationToken(opContinuationToken=null, actionContinuationToken={...}).
     */
    override fun toString(): String {
        return "TransactionContinuationToken(opContinuationToken=${opContinuationToken}, actionContinuationToken=${actionContinuationToken})"
    }
}
