/*
 * Carries one step of a tracked flow, with every field nullable. It replaces the generated
 * hashCode and toString so that a fixed channel and app version appear in both. Equality still
 * comes from the data class and compares only the nine constructor fields.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM.model

data class ElasticApmTransactionModel(
    val dcSlaId: String?,
    val dcSlaType: String?,
    val flowType: String?,
    val flowStepName: String?,
    val stepStatus: String?,
    val failureCategory: String?,
    val failureReason: String?,
    val stepNumber: Int?,
    val timestamp: String?
) {
    // The fixed channel and app version take part in the hash alongside the fields.
    override fun hashCode(): Int {
        // Fields are folded in toString's order, not constructor order. A null field adds 0, so an
        // all-null model still hashes the two constants.
        var result = dcSlaId?.hashCode() ?: 0
        result = result * 31 + "CMAPP_android".hashCode()
        result = result * 31 + (dcSlaType?.hashCode() ?: 0)
        result = result * 31 + (flowType?.hashCode() ?: 0)
        result = result * 31 + (flowStepName?.hashCode() ?: 0)
        result = result * 31 + (stepNumber?.hashCode() ?: 0)
        result = result * 31 + (stepStatus?.hashCode() ?: 0)
        result = result * 31 + "3.0.9".hashCode()
        result = result * 31 + (failureCategory?.hashCode() ?: 0)
        result = result * 31 + (failureReason?.hashCode() ?: 0)
        result = result * 31 + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints snake_case keys and shows null fields as the text null.
        return "ElasticApmTransactionModel(dc_sla_id=$dcSlaId, channel=CMAPP_android, dc_sla_type=$dcSlaType, flow_type=$flowType, flow_step_name=$flowStepName, step_number=$stepNumber, step_status=$stepStatus, cmapp_version=3.0.9, failure_category=$failureCategory, failure_reason=$failureReason, timestamp=$timestamp)"
    }
}
