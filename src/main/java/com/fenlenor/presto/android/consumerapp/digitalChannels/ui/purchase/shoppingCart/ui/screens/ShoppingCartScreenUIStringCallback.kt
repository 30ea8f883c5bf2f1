/*
 * Wraps a callback that takes Any so it can be used where a (String) -> Unit is expected, passing
 * the string on unchanged.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

public class ShoppingCartScreenUIStringCallback(
    public val onValue: (Any) -> Unit
) : (String) -> Unit {
    public override fun invoke(value: String) {
        onValue(value)
    }
}
