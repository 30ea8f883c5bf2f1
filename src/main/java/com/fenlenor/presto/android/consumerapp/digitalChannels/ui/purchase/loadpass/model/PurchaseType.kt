/*
 * Fixed set of three purchase kinds; ordinals follow declaration order.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

enum class PurchaseType {
    VirtualCC,
    PhysicalCC,
    LoadProduct
}
