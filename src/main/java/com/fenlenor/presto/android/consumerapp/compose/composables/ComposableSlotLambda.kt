/*
 * Wraps two composable slot bodies in one function object that takes a scope, a composer and
 * changed flags as untyped arguments. The public constructor used decides which body runs. Kind 0
 * draws a row label with an optional image through MessageText. Kind 1 draws a lazy-item message
 * with the e-ticket count through MessageInfo. invoke casts its arguments to the expected scope,
 * Composer and Int, so a caller passing other types gets a ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentString

@Suppress("FunctionName", "KotlinFunctionNaming", "UNCHECKED_CAST")
class ComposableSlotLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val content: Any?,
    private val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 0 stores enable in flag, the label in content and the painter in extra.
     */
    constructor(enable: Boolean, label: String, painter: Painter?) : this(0, enable, label, painter)

    /**
     * Kind 1 stores the show-message flag, the ticket list in content and the content-string map
     * in extra.
     */
    constructor(props: Map<String, String>, eTicketList: List<*>?, shouldShowDistanceBasedETicketsMessage: Boolean) : this(
        1, shouldShowDistanceBasedETicketsMessage, eTicketList, props
    )

    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any kind other than 0 takes the else branch; only kinds 0 and 1 can be built because the
        // primary constructor is private.
        when (kind) {
            0 -> {
                // The composable lambda is run by casting it to (Composer, Int) -> Unit and
                // passing the caller's composer and changed flags unchanged.
                val body: @Composable () -> Unit = {
                    (scope as RowScope).MessageText(content as String, flag, extra as Painter?)
                }
                (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
            }
            else -> {
                val body: @Composable () -> Unit = {
                    (scope as LazyItemScope).MessageInfo(content as List<*>?, flag, extra as Map<String, String>)
                }
                (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
            }
        }
        return Unit
    }
}

@Composable
private fun LazyItemScope.MessageInfo(
    eTicketList: List<*>?,
    shouldShowDistanceBasedETicketsMessage: Boolean,
    props: Map<String, String>
) {
    // Nothing is drawn when the list is null or empty, or when the flag is false.
    if (!eTicketList.isNullOrEmpty() && shouldShowDistanceBasedETicketsMessage) {
        val modifier = Modifier.padding(top = 24.dp)
        // The same count fills both format arguments; with 3 tickets, both placeholders receive
        // "3".
        val switchedOnEtickets = eTicketList.size.toString()
        Text(
            text = String.format(
                getContentString(R.string.e_ticket_distance_based_count_text, props),
                switchedOnEtickets,
                switchedOnEtickets
            ),
            modifier = modifier,
            style = LocalCustomTypography.current.body1.merge(
                TextStyle(color = LocalCustomColorsPalette.current.secondaryText)
            )
        )
    }
}

@Composable
internal fun RowScope.MessageText(
    label: String,
    enable: Boolean,
    painter: Painter?
) {
    // When enable is true the label is uppercased for the current Compose locale, so "pay" becomes
    // "PAY".
    Text(
        text = if (enable) label.toUpperCase(Locale.current) else label,
        style = LocalCustomTypography.current.buttonText
    )
    // The spacer and image appear only when a painter is given, and the image's content
    // description comes from the fingerprint_icon string.
    painter?.run {
        Spacer(modifier = Modifier.height(10.dp))
        Image(
            painter = painter,
            contentDescription = stringResource(id = R.string.fingerprint_icon)
        )
    }
}
