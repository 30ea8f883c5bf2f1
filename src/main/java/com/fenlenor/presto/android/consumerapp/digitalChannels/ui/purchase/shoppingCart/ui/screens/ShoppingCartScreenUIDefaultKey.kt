/*
 * A key function that throws NullPointerException for every index it is given.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

public class ShoppingCartScreenUIDefaultKey : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? = throw NullPointerException()
}
