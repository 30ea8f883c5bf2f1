package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute

/**
 * Navigation callbacks of the physical card flow: applies the pop-up-to option to a
 * NavOptionsBuilder, otherwise navigates to the destination matching the passed value.
 */
class PhysicalCCNavigator(private val navController: NavController) : (Any?) -> Unit {

    override fun invoke(action: Any?) {
        // There is no else branch, so null and unmatched values do nothing.
        when (action) {
            is NavOptionsBuilder -> action.popUpTo(navController.graph.startDestinationId) {
                inclusive = true
            }
            is PhysicalCCDest.UpdateAddressScreen -> navController.navigate(action)
            is PhysicalCCDest.SuccessScreen -> navController.navigate(action)
            is Int -> navController.navigate(PhysicalCCDest.LoadFundsScreen(action.toDouble()))
            is String -> navController.navigate(ShoppingCartRoute.WebViewScreen(action))
        }
    }
}
