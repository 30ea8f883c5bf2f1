/*
 * Acts as a composable written as a plain function that takes a Composer and change flags. Each
 * call to invoke builds a @Composable lambda and then calls it with the caller's composer and
 * flags. Inside, labelType picks what is drawn. Type 0 draws a row with an icon and a chat label.
 * Types 1 to 6 draw one text each, in the error or hint style. Any other type draws the feedback
 * placeholder in the hint style, recoloured. Most texts come from the cid content map through
 * getStringResByCompose; the chat label is the exception.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getDrawableResByCompose
import com.fenlenor.presto.android.consumerapp.welratra.getStringResByCompose

/**
 * Type 0 draws the chat label with its icon, the other types a single text
 * taken from the [cid] content map.
 */
class HelpLabelContent(val labelType: Int, val cid: Map<String, String>?) : (Composer, Int) -> Unit {

    /**
     * Passes composer and changed through unchanged and reads no state of its own, so the output
     * depends only on labelType, cid and the composition locals.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Composition locals such as LocalContext and LocalCustomTypography can only be read while
        // composing, so every read stays inside this lambda and none happens in invoke itself.
        val content: @Composable () -> Unit = {
            when (labelType) {
                0 -> {
                    // The context is used both to load the icon and to read the visible label.
                    val context = LocalContext.current
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {

                        // The icon's content description comes from the cid map, but the visible
                        // text below it comes from context.getString, so the two can differ when
                        // cid overrides the chat string.
                        Icon(
                            painter = getDrawableResByCompose(com.fenlenor.presto.android.consumerapp.R.drawable.ic_chat, context),
                            contentDescription = getStringResByCompose(
                                com.fenlenor.presto.android.consumerapp.R.string.chat,
                                cid
                            ),
                            modifier = Modifier
                                .width(24.dp)
                                .height(23.dp)
                        )

                        Text(
                            text = context.getString(com.fenlenor.presto.android.consumerapp.R.string.chat),
                            style = LocalCustomTypography.current.chatText
                        )
                    }
                }

                // Type 1 is the only type that uses the error text style.
                1 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.error_ineligible_product, cid),
                        style = LocalCustomTypography.current.textError
                    )
                }

                // Types 2 and 6 draw the same resource in the same style.
                2 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.eticket_edittext_placeholder, cid),
                        style = LocalCustomTypography.current.hint
                    )
                }

                3 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.hint_first_name, cid),
                        style = LocalCustomTypography.current.hint
                    )
                }

                4 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.hint_last_name, cid),
                        style = LocalCustomTypography.current.hint
                    )
                }

                5 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.hint_email, cid),
                        style = LocalCustomTypography.current.hint
                    )
                }


                6 -> {
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.eticket_edittext_placeholder, cid),
                        style = LocalCustomTypography.current.hint
                    )
                }
                else -> {
                    // Copies the hint style and replaces only its colour, so font and size match
                    // the other hint types.
                    Text(
                        text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.provide_your_feedback, cid),
                        style = LocalCustomTypography.current.hint.copy(
                            color = LocalCustomColorsPalette.current.placeholderText
                        )
                    )
                }
            }
        }
        // Runs the composable content with the caller's composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
