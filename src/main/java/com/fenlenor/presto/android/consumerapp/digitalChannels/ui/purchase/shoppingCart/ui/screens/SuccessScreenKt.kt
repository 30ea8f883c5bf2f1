/*
 * Shows the shopping-cart success screen. SuccessScreen records a screen name once, then reads the
 * view model's content map and e-ticket flag and passes them to SuccessScreenContent.
 * SuccessScreenContent ignores system back and fills a scrolling surface with a lambda built from
 * the map, the route arguments, the flag and the confirm action.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeScreenLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleOrReviewAction
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM

@Composable
fun SuccessScreen(viewmodel: ShoppingCartVM, args: ShoppingCartRoute.SuccessScreen, activity: Activity?) {
    // Keyed on Unit, so the screen name is set once when the screen enters composition, not on
    // each recomposition; activity must be non-null by then because it is asserted.
    LaunchedEffect(Unit) {
        viewmodel.setScreenName(activity!!.getString(R.string.shoppingCartSuccessScreen))
    }
    val content = viewmodel.contentMap
    // The same e-ticket flag goes both to the content and to the confirm action built on the next
    // line.
    val shouldReturn = viewmodel.isETicketCart
    SuccessScreenContent(content, args, shouldReturn, ToggleOrReviewAction(1, activity, shouldReturn))
}

@Composable
fun SuccessScreenContent(
    content: Map<String, String>?,
    order: ShoppingCartRoute.SuccessScreen,
    shouldReturn: Boolean,
    onConfirm: () -> Unit
) {
    /// block back actions
    BackHandler(onBack = {})

    // The empty BackHandler above consumes back presses, so back does nothing here.
    // ComposeScreenLambda returns a composable lambda, which is called at once inside the surface.
    Surface(modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()), color = LocalCustomColorPalette.current.screenBackground, content = {
        // The content lambda takes a non-null map, so a null map is drawn as an empty one.
        ComposeScreenLambda(content ?: emptyMap(), shouldReturn, order, onConfirm)()
    })
}
