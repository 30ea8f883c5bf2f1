package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

/** Item key for a list without a key function; invoking it fails because there is no key function to call. */
class DefaultItemKey: (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Every index, valid or not, ends in a NullPointerException.
        throw NullPointerException()
    }
}
