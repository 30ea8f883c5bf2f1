/*
 * Builds the Compose tree for the load-pass screen as a chain of nested instances. Kind 0 applies
 * AppTheme in light mode and creates kind 1. Kind 1 fills the screen with a Surface in the
 * palette's background color and creates kind 2, the navigation host. Any other kind renders the
 * host directly, without the theme or the surface, so only a start at kind 0 gets both wrappers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.LoadPassNavHost
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.NavRoutes

class LoadPassComposeContent(
    private val fragment: LoadPassFragment,
    private val kind: Int
) {

    @Composable
    fun Content(): Unit = when (kind) {
        0 -> {
            AppTheme(
                darkTheme = false
            ) {
                LoadPassComposeContent(fragment, 1).Content()
            }
        }

        1 -> {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = LocalCustomColorsPalette.current.background
            ) {
                LoadPassComposeContent(fragment, 2).Content()
            }
        }

        else -> {
            // The host starts at NavRoutes.LoadPass and receives the fragment's view model and
            // flow type, so the navigation graph works on the same state object that the
            // fragment's callbacks update.
            LoadPassNavHost(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                activity = fragment.requireActivity(),
                startDestination = NavRoutes.LoadPass,
                viewmodel = fragment.vm,
                flowType = fragment.flowType
            )
        }
    }
}
