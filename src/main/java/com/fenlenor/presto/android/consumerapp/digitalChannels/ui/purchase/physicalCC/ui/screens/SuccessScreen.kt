/*
 * Shows the final step of a physical card purchase. SuccessScreen asks the view model once to load
 * dynamic text for this screen. It then observes the view model's navigationEvents as a string
 * map, hides the activity's action bar, and passes the map and the route arguments to
 * SuccessContent. SuccessContent swallows back presses and shows ComposableScreenAdapter in a
 * scrolling surface, whose confirm callback pops the navigation back stack.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM

@Composable
fun SuccessScreen(
    activity: Activity,
    viewmodel: PhysicalCCVM,
    args: PhysicalCCDest.SuccessScreen,
    navController: NavController
) {
    // Keyed on Unit, the fetch runs once when the screen enters composition rather than on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        // The screen key is read from string resources, so the active locale decides which key is
        // requested.
        viewmodel.fetchDynamicContents(activity.getString(R.string.purchaseSuccessPhysicalCCScreen))
    }

    // Collection pauses while the lifecycle is below STARTED, and each new map recomposes the
    // content.
    val itemList by viewmodel.navigationEvents.collectAsStateWithLifecycle()

    (activity as AppBaseActivity).supportActionBar?.hide()

    // Confirming pops one destination off the back stack, which is the only navigation this screen
    // starts itself.
    SuccessContent(itemList, args) {
        navController.popBackStack()
    }
}


/**
 * Stateless part of the screen, so it can be shown with any map, including null, which is passed
 * through unchanged.
 */
@Composable
fun SuccessContent(
    data: Map<String, String>?,
    order: PhysicalCCDest.SuccessScreen,
    onConfirm: () -> Unit
) {
    // Disable back button
    BackHandler(onBack = {})

    // Only the width is fixed; the height wraps the content and scrolls when taller than the
    // screen.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        color = LocalCustomColorPalette.current.background
    ) {
        ComposableScreenAdapter(
            data,
            order,
            onConfirm
        )
    }
}
