package com.belsavik.talrovo.sdk.models.purchase

/**
 * Details of the code for the purchase.
 *
 * @property code The actual value of the code (a user entry).
 * @property status Status of the code's validation.
 * @property message Additional detail following the validation operation.
 * @property campaignId The identifier of the campaign where the code is used.  Not required.
 * @property campaignName The name of the campaign where the code is used.  Not required.
 */
data class PromotionCode(
    val code: String,
    val status: String,
    val message: String?,
    val campaignId: String? = null,
    val campaignName: String? = null
)
