/*
 * Builds the content lambda for a navigation destination from an id. When run, the lambda rebuilds
 * a ShoppingCartRoute.WebViewScreen from the back stack entry and passes its url to WebViewScreen.
 * The id is checked only inside the when, each time the lambda runs.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute

// Every id shows the web view for the URL carried by the route.
fun ComposableRouteContent(
   id:Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    when (id) {
        0 -> {
            // toRoute decodes the entry's stored arguments into the requested route type, so this
            // entry must have been reached with a ShoppingCartRoute.WebViewScreen route.
            val url = entry.toRoute<ShoppingCartRoute.WebViewScreen>().url
            WebViewScreen(url, onBackClick = {})
        }
        1 -> {
            val url = entry.toRoute<ShoppingCartRoute.WebViewScreen>().url
            WebViewScreen(url, onBackClick = {})
        }
        2 -> {
            val url = entry.toRoute<ShoppingCartRoute.WebViewScreen>().url
            WebViewScreen(url, onBackClick = {})
        }
        else -> {
            val url = entry.toRoute<ShoppingCartRoute.WebViewScreen>().url
            WebViewScreen(url, onBackClick = {})
        }
    }
}
