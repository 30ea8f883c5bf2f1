/*
 * Two commute plan discount kinds, multi-discount and fixed.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

enum class DiscountType {
    MULTI_DISCOUNT,
    FIXED
}
