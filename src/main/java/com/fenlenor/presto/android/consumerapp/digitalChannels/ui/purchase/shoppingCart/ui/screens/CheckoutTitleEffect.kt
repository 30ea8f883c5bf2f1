/*
 * Looks up the checkout shopping-cart screen title in the string resources through the activity
 * and passes it to the view model's setScreenName.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import android.app.Activity

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM

internal fun setCheckoutTitle(viewModel: ShoppingCartVM, activity: Activity) {
    viewModel.setScreenName(activity.getString(R.string.checkoutScreenShoppingCartScreen))
}
