/*
 * Draws a chat-style header bar in Compose by implementing Function2<Composer, Int, Unit>
 * directly, so an instance can be run wherever a composable lambda taking a composer and change
 * flags is expected. The kind field picks the branch in invoke. Kind 0 wraps the header in an
 * elevated Surface, then builds and runs a second instance of kind 2 inside it. That instance
 * reaches the else branch, which lays out the icon, the title and two buttons. Kind 1 hands the
 * three stored values to HeaderWithMinimizeAndClose, and each branch runs through render with the
 * composer and flags passed to invoke.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.HeaderContentColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

// kind 0: the header row inside a surface; 1: recomposition of the whole header; other: the header row.
class HeaderBarLambda(
    val title: String,
    val onNavigateClick: () -> Unit,
    val onActionClick: () -> Unit,
    val kind: Int,
    overloadMarker: Byte,
) : Function2<Composer, Int, Unit> {

    // Recompose-scope form; the incoming flags are not kept.
    constructor(
        title: String,
        onNavigateClick: () -> Unit,
        onActionClick: () -> Unit,
        changed: Int,
    ) : this(title, onNavigateClick, onActionClick, 1, 0)

    /**
     * Called with the runtime's current composer; the changed value goes on to render untouched,
     * so each branch receives the caller's flags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed) {
                // The background modifier and the Surface color both use headerBackground, and the
                // 4 dp shadow elevation draws a shadow under the header's rectangular edge.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalCustomColorsPalette.current.headerBackground, RectangleShape),
                    color = LocalCustomColorsPalette.current.headerBackground,
                    shadowElevation = 4.dp,
                ) {
                    // Kind 2 has no case of its own and falls to the else branch; it runs on
                    // currentComposer, the composer active inside the Surface content, with 0 as
                    // its change flags instead of the outer value.
                    HeaderBarLambda(title, onNavigateClick, onActionClick, 2, 0).invoke(currentComposer, 0)
                }
            }
            1 -> render(composer, changed) {
                HeaderWithMinimizeAndClose(title, onNavigateClick, onActionClick)
            }
            else -> render(composer, changed) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the icon and title all the width left over after the button
                    // row, so the buttons stay at the right edge.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                    ) {
                        Icon(
                            painter = painterForResource(R.drawable.ic_webchat_icon, LocalContext.current),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            tint = HeaderContentColor,
                        )
                        // With maxLines 1 and ellipsis, a long title is cut short on one line
                        // instead of wrapping and making the header taller.
                        Text(
                            modifier = Modifier.padding(vertical = 16.dp),
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalCustomTypography.current.topBarTitle
                                .merge(TextStyle(color = HeaderContentColor)),
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onNavigateClick runs from the minimize icon and onActionClick from the
                        // close icon; neither icon has a content description.
                        IconButton(onClick = onNavigateClick) {
                            Icon(
                                painter = painterForResource(R.drawable.ic_minimize, LocalContext.current),
                                contentDescription = null,
                            )
                        }
                        IconButton(onClick = onActionClick) {
                            Icon(
                                painter = painterForResource(R.drawable.ic_close, LocalContext.current),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }

    // Runs a composable lambda against the composer handed in by the runtime.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
