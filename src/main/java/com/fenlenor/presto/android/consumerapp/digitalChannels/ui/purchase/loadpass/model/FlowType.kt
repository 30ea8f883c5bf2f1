/*
 * Three flow kinds: two purchase variants and a shopping cart flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

enum class FlowType {
    PURCHASE_PHYSICAL_CC,
    PURCHASE_VIRTUAL_CC,
    SHOPPING_CART
}
