/*
 * Builds the loyalty details screen inside the themed parent, taking its view model from the
 * activity's factory and finishing the activity on back.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.loyality.screen.ViewLoyaltyDetailsScreen

@Composable
fun ViewLoyaltyDetailsContent(viewLoyaltyDetailsActivity: ViewLoyaltyDetailsActivity) {
    ThemedScreenParent {
        // viewModel() returns the same instance across recompositions for the same store owner, so
        // state survives redraws; the factory is only used on first creation.
        val viewModel: ViewLoyaltyDetailsViewModel = viewModel(factory = viewLoyaltyDetailsActivity.viewModelFactory)
        ViewLoyaltyDetailsScreen(
            cdnScreenName = stringResource(id = R.string.loyalty_screen),
            model = viewModel,
            // No GO Transit web address exists in the app's configuration (DCAppConfiguration)
            // or resources, so the link opens nothing.
            navigateToGoTransitWeb = {},
            onBackClick = { viewLoyaltyDetailsActivity.finish() }
        )
    }
}
