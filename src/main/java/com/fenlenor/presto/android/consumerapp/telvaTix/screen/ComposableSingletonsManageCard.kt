/*
 * Keeps one composable lambda in a static field, so the manage card screen reuses a single
 * instance. It draws the web chat floating button raised 35 dp from the bottom.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.WebChatFloatingButton

// Holds the composable lambda reused by the manage card screen
internal class ComposableSingletonsManageCard {
    companion object {
        @JvmField
        val buttonContent: @Composable () -> Unit = {
            WebChatFloatingButton(
                modifierParam = Modifier
                    .padding(
                        bottom = 35.dp
                    )
            )
        }
    }
}
