/*
 * Packs many small blocks behind one two-argument function, choosing which to run by the integer
 * kind and reading each block's input from the untyped state field. Most kinds treat the two
 * arguments as a Compose composer and its changed flags. The block then either draws its content
 * through invokeComposable or skips to the end of its group. Kinds 3 and 17 instead take plain
 * values and forward them to a callback or to navigation. The caller must pair each kind with the
 * state type that branch casts to, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.CardConversionPopUpFragment
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.showCardConversionPopUpFragment

/**
 * state holds the branch's input and kind picks the branch; both are fixed at construction, so one
 * instance always runs the same block.
 */
class ComposeBlockInvoker(
    val state: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The activity overload always builds the dialog block.
    constructor(activity: Activity, kind: Int) : this(activity as Any?, 2)

    /** Runs [content] in the composition that [composer] belongs to. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Every branch casts its arguments without checks, so a wrong argument type for the chosen
     * kind fails at run time rather than being ignored.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Only the first string of the pair is shown; the second value is never read.
            val s = state as Pair<String, String?>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The low two bits of changed carry the caller's change state: for changed = 6, 6 and
            // 3 is 2, meaning nothing changed, so the composer may skip; for changed = 1 the test
            // is true and the content runs.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) { TextWithDivider(text = s.first) }
            } else {
                // Skipping leaves the content emitted earlier in place instead of drawing it
                // again.
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val content = state as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    // The Box fills the screen, and the systemBars insets padding keeps the
                    // wrapped content clear of the status and navigation bars.
                    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
                        // Passing 0 as changed gives the wrapped lambda no change bits from here,
                        // so it decides on its own whether its inputs differ.
                        content.invoke(composer, 0)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Unlike the other composable branches, this one has no skip check, so the dialog is
        // composed on every call.
        2 -> {
            val activity = state as Activity
            val composer = p1 as Composer
            // p2 is only cast and then unused, but it must still be an Int or the call throws.
            p2 as Int
            invokeComposable(composer) { TechnicalErrorDialog(activity) }
            Unit
        }
        // This branch is not a composable: both arguments must be Ints and are handed straight to
        // the stored two-Int callback in the same order.
        3 -> {
            val setRefreshState = state as (Int, Int) -> Unit
            val pair = p1 as Int
            val isRefreshing = p2 as Int
            setRefreshState.invoke(pair, isRefreshing)
            Unit
        }
        4 -> {
            val viewModel = state as DeleteAccountViewModel
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    // The message column is centred in the full-size Box. The refresh button sits
                    // in a second full-size Box aligned to the bottom, so the two layers overlap
                    // and the button stays at the screen's lower edge.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            Modifier.fillMaxWidth().padding(16.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.oops_label),
                                Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = LocalCustomTypography.current.title7
                            )
                            Text(
                                stringResource(R.string.network_error_msg),
                                Modifier.fillMaxWidth(),
                                style = LocalCustomTypography.current.body3
                            )
                        }
                        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
                            // Refreshing loads the delete-account screen's contents again.
                            val screenName = stringResource(R.string.delete_account_screen)
                            // Remembering the click lambda keyed on viewModel and screenName keeps
                            // the same callback across recompositions until either key changes.
                            OutlinedButton(
                                stringResource(R.string.refresh_page_label),
                                Modifier,
                                onButtonClick = remember<() -> Unit>(viewModel, screenName) { { viewModel.fetchDynamicContents(screenName) } },
                            )
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val uiState = state as LostCardModel
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // A null textToShow is shown as an empty string rather than failing.
                invokeComposable(composer) { TextWithDivider(text = uiState.textToShow ?: "") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val item = state as GetDomainValuesItem
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The label is French only when the language code equals exactly "FR_CA"; any
                // other code, such as "EN_CA", takes enLabel. A missing label in the chosen
                // language becomes an empty string without falling back to the other language.
                val label =
                    if (Utility.getCurrentLanguageCode().equals("FR_CA")) item.frLabel ?: ""
                    else item.enLabel ?: ""
                invokeComposable(composer) { TextWithDivider(text = label) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            // The ticket may be null; both parts then become empty and the text is just the
            // separating space.
            val ticket = state as TicketsItem?
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    Box(Modifier.fillMaxWidth().height(40.dp)) {
                        // With productName "Monthly" and a null ticketId the text is "Monthly "
                        // with a trailing space, centred in the 40 dp row.
                        Text(
                            "${ticket?.productName ?: ""} ${ticket?.ticketId ?: ""}",
                            Modifier.align(Alignment.Center),
                            style = LocalCustomTypography.current.dropDownText
                        )
                        // The 1 dp divider, aligned to the bottom of the 40 dp box, underlines
                        // each row.
                        Divider(
                            Modifier.align(Alignment.BottomCenter),
                            thickness = 1.dp,
                            color = LocalCustomColorsPalette.current.dividerColor,
                        )
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        // Cases 8 to 16 were copies of lambdas that msal's WebViewAuthorizationFragment, wire's
        // message builders, ktor's header, URL and retry plugins and kotlinx.coroutines' SafeCollector
        // build themselves from their own private state; they stand twice, nothing calls them here,
        // and they fall to the else branch.
        17 -> {
            val navController = state as NavHostController
            val url = p1 as String
            val label = p2 as String
            // The URL arrives as p1 and the label as p2, but WebViewScreen takes the label first,
            // so this argument order matters.
            navController.navigate(DeleteScreens.WebViewScreen(label, url))
            Unit
        }
        else -> {
            // Any kind not matched above lands here and needs state to be a
            // showCardConversionPopUpFragment.
            val ui = state as showCardConversionPopUpFragment
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                invokeComposable(composer) {
                    // The lambda is remembered per ui instance, so recomposition does not hand
                    // CardConversionPopUpFragment a new callback; it closes the fragment, as the
                    // fragment's own content does.
                    val onClickLearnMore = remember<() -> Unit>(ui) { { ui.dismiss() } }
                    // The popup receives the remembered dismiss callback as its learn-more click
                    // handler.
                    CardConversionPopUpFragment(onClickLearnMore)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
