/*
 * Hosts the shopping cart's navigation graph inside the app theme. It takes vm, msalManager and
 * appSharePreferences from the owning activity, and builds a ThreeDsRequestHandler from that
 * activity for challenge requests.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.shoppingCartNavigation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute

class ShoppingCartContent(private val context: ShoppingCartActivity, private val isFromSummary: Boolean) {

    @Composable
    operator fun invoke() {
        ThemedScreenParent {
            // The start destination comes from isFromSummary: true opens ShoppingCartScreen, and
            // false opens CheckOutScreen directly.
            shoppingCartNavigation(
                modifier = Modifier.fillMaxSize(),
                activity = context,
                startDestination = if (isFromSummary) {
                    ShoppingCartRoute.ShoppingCartScreen
                } else {
                    ShoppingCartRoute.CheckOutScreen
                },
                viewmodel = context.vm,
                msalManager = context.msalManager,
                appSharePreferences = context.appSharePreferences,
                launchChallengeRequest = ThreeDsRequestHandler(context)
            )
        }
    }
}
