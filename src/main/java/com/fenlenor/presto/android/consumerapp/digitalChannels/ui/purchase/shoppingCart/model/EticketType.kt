/*
 * Lists the three e-ticket kinds that every EticketProduct must name.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

enum class EticketType {
    DEFAULT, TICKT_MOB, TICKT_PRINT

}
