/*
 * Draws either a button label or the result screen of a refund request, chosen by contentType, as
 * a composable written as a plain function of a scope, a Composer and change flags. contentType
 * also decides what cid must hold: a String for types 0 to 2, and a Map<String, String>? content
 * map for any other type. navigateToHome sets the variant. For types 0 and 1 it controls
 * uppercasing, for type 2 it picks the text style, and for other types it chooses between the
 * success and the error screen. invoke builds the content lambda and calls it with the caller's
 * arguments.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getDrawableResByCompose
import com.fenlenor.presto.android.consumerapp.welratra.getStringResByCompose
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

/**
 * Types 0 and 1 draw an outlined button label, type 2 a button label,
 * any other type the refund request status with its [cid] content map.
 */
class RefundStatusContent(
    val contentType: Int,
    val cid: Any?,
    val navigateToHome: Boolean,
) : (Any?, Composer, Int) -> Unit {

    /**
     * A shortcut for the type 2 button label: RefundStatusContent("Done", true) equals
     * RefundStatusContent(2, "Done", true).
     */
    constructor(cid: String, navigateToHome: Boolean) : this(2, cid, navigateToHome)

    override fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda's scope parameter is never read; it only matches the three-argument shape
        // that invoke forwards.
        val content: @Composable (Any?) -> Unit = {
            when (contentType) {
                0, 1 -> {
                    // A cid that is not a String, null included, makes this cast throw when
                    // composing.
                    var text = cid as String
                    if (navigateToHome) {
                        // Uppercases with the root locale only when navigateToHome is true, so the
                        // result does not depend on the device language; otherwise the text is
                        // shown as given.
                        text = text.uppercase(Locale.ROOT)
                    }
                    Text(
                        text = text,
                        style = LocalCustomTypography.current.buttonText.copy(
                            color = LocalCustomColorsPalette.current.outlinedButtonText
                        )
                    )
                }

                2 -> {
                    // Type 2 always uppercases, using the composition's current locale, so
                    // locale-specific rules apply here (in Turkish, "i" becomes "İ") but not in
                    // types 0 and 1.
                    val text = (cid as String).toUpperCase(ComposeLocale.current)
                    Text(
                        text = text,
                        style = if (navigateToHome) LocalCustomTypography.current.buttonText
                        else LocalCustomTypography.current.buttonText2
                    )
                }

                else -> {
                    // A null map is allowed and is passed on to getStringResByCompose; a value of
                    // any other type throws ClassCastException here.
                    @Suppress("UNCHECKED_CAST")
                    val cidMap = cid as Map<String, String>?
                    val context = LocalContext.current
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The 96 dp icon is centred 48 dp below the top and, like the title and
                        // body, switches between success and error on navigateToHome.
                        Image(painter = getDrawableResByCompose(
                            if (navigateToHome) com.fenlenor.presto.android.consumerapp.R.drawable.ic_success_green_96
                            else com.fenlenor.presto.android.consumerapp.R.drawable.ic_refund_error,
                            context
                        ),
                            contentDescription = if (navigateToHome) "Success" else "Error",
                            modifier = Modifier
                                .padding(top = 48.dp)
                                .height(96.dp)
                                .width(96.dp)
                                .align(alignment = Alignment.CenterHorizontally))
                        // On success the title says the request was received; otherwise it says
                        // the closed-card request failed.
                        Text(
                            text = if (navigateToHome)
                                getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.presto_card_refund_request_received, cidMap) else
                                getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.closed_card_request_failed, cidMap),
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .align(alignment = Alignment.CenterHorizontally),
                            style = LocalCustomTypography.current.title
                        )
                        // The body follows the same flag as the title, giving a received or
                        // rejected message.
                        Text(
                            text = if (navigateToHome)
                                getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.your_close_card_request_received, cidMap) else
                                getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.your_close_card_request_rejected, cidMap),
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .align(alignment = Alignment.CenterHorizontally),
                            style = LocalCustomTypography.current.body
                        )
                        // This header is the same for both outcomes and has no centre alignment,
                        // so it starts at the column's left edge, with 8 dp below it for the
                        // content that follows.
                        Text(
                            text = getStringResByCompose(com.fenlenor.presto.android.consumerapp.R.string.request_refund_details, cidMap),
                            modifier = Modifier.padding(
                                top = 32.dp,
                                bottom = 8.dp
                            ),
                            style = LocalCustomTypography.current.title4
                        )
                    }
                }
            }
        }
        // Runs the composable content with the caller's composer and change flags. The content is a
        // ComposableLambda, whose Kotlin arity check fails for a cast to a 3-argument function type.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
