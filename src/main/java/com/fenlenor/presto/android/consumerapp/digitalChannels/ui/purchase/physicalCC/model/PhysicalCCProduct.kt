/*
 * Wraps a single integer amount; nothing here sets its unit or range.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class PhysicalCCProduct(
    val amount: Int
)
