package com.fenlenor.presto.android.consumerapp.common.model

/**
 * Represents different status of block media transfer eligibility.
 */
enum class BlockMediaWithTransferEligibleStatus {
    /**
     * Indicates that the block media transfer eligibility is allowed.
     */
    BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES,

    /**
     * Indicates that the block media transfer eligibility is not allowed.
     */
    BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO,

    /**
     * Indicates that there is no specific blocking reason for the block media transfer eligibility status.
     */
    NO_BLOCKING_REASON
}
