/*
 * Draws the help centre page as a header over a scrolling list of options, both fed by the view
 * model's two flows. Each flow is collected with lifecycle awareness and starts at null. The first
 * frames therefore show the title resolved without a content map and an empty list, and the screen
 * recomposes when the view model emits. Back presses go to onBackClickNav, and rows receive
 * navigateToScreens to open their target screen.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel

@Composable
fun HelpCenterScreen(
    model: HelpCenterViewModel,
    onBackClickNav: () -> Unit,
    navigateToScreens: (screen: Screens?) -> Unit,
) {
    val contentAvailableMap =
        model.contentsFlow.collectAsStateWithLifecycle(initialValue = null).value
    val items =
        model.itemsFlow.collectAsStateWithLifecycle(initialValue = null).value
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.background, RectangleShape)
    ) {
        // The title is resolved against the content map, which is null until contentsFlow emits,
        // so the title can change on that later recomposition.
        Header(
            Modifier,
            title = getStringForResource(
                R.string.help_centre,
                contentAvailableMap
            ),
            onBackClickNav
        )
        // Box draws the header and the list from the same top edge, so the 60 dp top padding keeps
        // the first row from sitting under the header.
        LazyColumn(Modifier.padding(top = 60.dp)) {
            // The option list stays empty until the view model has emitted it
            if (items != null) {
                items(items) { item ->
                    HelpCenterItem(item, navigateToScreens)
                }
            }
        }
    }
}
