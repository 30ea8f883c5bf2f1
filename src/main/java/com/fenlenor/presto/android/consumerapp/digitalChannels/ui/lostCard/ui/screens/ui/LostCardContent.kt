/*
 * Renders a simple alert dialog body as a function that takes a Composer, so it can be passed
 * where a (Composer, Int) content lambda is expected. Title and message are read from Ref holders
 * on each composition rather than captured once. Changing those holders does not by itself cause a
 * recomposition. Tapping the OK text sets dialogState to false and then calls onDismiss. Id 0
 * draws the bare layout, and every other id draws the same layout on a white rectangular surface.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlin.jvm.internal.Ref

/**
 * Dialog content; [classId] 0 draws the inner layout, any other value wraps it in a white surface.
 */
class LostCardContent(
    val title: Ref.ObjectRef<String>,
    val message: Ref.ObjectRef<String>,
    val contentMap: Map<String, String>,
    val dialogState: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val classId: Int,
) : Function2<Composer, Int, Unit> {

    public override fun invoke(composer: Composer, i: Int) {
        // Any id other than 0 picks the surface variant, so 1 and -1 both produce the white box.
        val content: @Composable () -> Unit = when (this.classId) {
            0 -> {
                { DialogContent() }
            }
            else -> {
                { DialogSurface() }
            }
        }
        // A composable lambda compiles to a (Composer, Int) function, so it can run in the given composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }

    @Composable
    private fun DialogContent() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxSize().padding(15.dp)) {
                // An empty title skips both the title text and its 12 spacer, so the message
                // starts right at the top padding.
                if (title.element.isNotEmpty()) {
                    Text(
                        title.element,
                        style = LocalCustomTypography.current.alertDialogTitle.copy(textAlign = TextAlign.Start),
                    )
                    HeightSpacer(12)
                }
                Text(
                    message.element,
                    Modifier.padding(bottom = 30.dp),
                    style = LocalCustomTypography.current.alertDialogText.copy(textAlign = TextAlign.Start),
                )
                // Filling the width with Arrangement.End pushes the single OK label to the right
                // edge.
                Row(
                    Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        getStringForResource(R.string.ok_label, contentMap),
                        Modifier
                            .clickable {
                                // The dialog state is cleared before onDismiss, so onDismiss
                                // already sees it as false.
                                dialogState.value = false
                                onDismiss()
                            }
                            .semantics(mergeDescendants = false) {
                                // The same localized label, looked up through contentMap, doubles
                                // as the accessibility description. mergeDescendants is false, so
                                // it does not absorb child semantics.
                                contentDescription = getStringForResource(R.string.ok_label, contentMap)
                            },
                        style = LocalCustomTypography.current.alertDialogConfirm,
                    )
                }
            }
        }
    }

    @Composable
    private fun DialogSurface() {
        // A rectangular shape with an opaque white color gives square corners behind exactly the
        // content that id 0 draws.
        Surface(shape = RectangleShape, color = Color.White) {
            DialogContent()
        }
    }
}
