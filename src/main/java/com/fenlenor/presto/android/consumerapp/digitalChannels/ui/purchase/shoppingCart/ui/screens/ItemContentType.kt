package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails

/** Content type of a pay option row; every row has the same (null) content type. */
class ItemContentType(private val items: List<PayOptionDetails>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps the bounds check, so an out-of-range index throws
        // IndexOutOfBoundsException.
        items.get(index);
        return null;
    }
}
