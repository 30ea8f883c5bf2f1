/*
 * A cart product that is identified only by its pass name.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class Pass(val name: String) : Product()
