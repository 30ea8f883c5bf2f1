package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails
import java.util.Calendar

/**
 * Holds mutable plan settings; the generated equals and hashCode use all six properties.
 */
data class CommutePlanDetails(
    var commutePlanType: DiscountType,
    var renewType: RenewType,
    var discountList: List<MDPDetails>?,
    var renewEndDate: Calendar?,
    var isEndDateRequired: Boolean,
    var isFixedDiscount: Boolean
)
