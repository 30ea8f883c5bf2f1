/*
 * Loads screen contents for the key from the CDN data source, stores them on the view model, and
 * then emits them on the main dispatcher.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchDynamicContents(
    viewModel: ShoppingCartVM,
    contentKey: String
) {
    viewModel.dynamicContents =
        viewModel.dataSourceHolder.cdnDataSource.getScreenContents(
            contentKey,
        )
    // The stored value is re-read here, so it must still be non-null or the assertion throws.
    withContext(Dispatchers.Main) {
        viewModel.dynamicContentsFlow.emit(viewModel.dynamicContents!!)
    }
}
