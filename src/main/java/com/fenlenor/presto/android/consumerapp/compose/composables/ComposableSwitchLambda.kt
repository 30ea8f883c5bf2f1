/*
 * Packs several screen composables into one (composer, changed) function object. Each secondary
 * constructor stores its arguments in four untyped slots plus an int and a kind code. invoke casts
 * the slots back and renders the matching composable through render. Slot order often differs from
 * constructor parameter order, so any change to a constructor must be matched by the casts in
 * invoke. The lost-card kind draws terms text with a clickable link above a next button.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.LinkClickListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConnectionErrorScreen
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.Period
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.UpComingStepCard
import kotlinx.coroutines.flow.SharedFlow
import lambdas.ClickLambda

/**
 * Holds four untyped slots whose meaning depends on kind. intArg carries changed flags for most
 * kinds, but for kind 1 it carries the next-enabled value.
 */
@Suppress("FunctionName", "KotlinFunctionNaming", "UNCHECKED_CAST")
class ComposableSwitchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val intArg: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 7 stores displayString first, key second, state third and item fourth, and keeps
     * changed in intArg.
     */
    constructor(state: MutableState<GetDomainValuesItem>, displayString: String, item: Pair<GetDomainValuesItem, Period?>, key: String, changed: Int) : this(displayString, key, state, item, changed, 7)

    /**
     * Kind 6 stores onBackClick third and onMenuItemClick fourth, the reverse of the parameter
     * order.
     */
    constructor(modifier: Modifier, cdd: Map<String, String>, onMenuItemClick: () -> Unit, onBackClick: () -> Unit, changed: Int) : this(modifier, cdd, onBackClick, onMenuItemClick, changed, 6)

    /**
     * Kind 4 stores errorEvents second, onCloseClick third and onRetryClick fourth.
     */
    constructor(navController: NavController, onRetryClick: () -> Unit, errorEvents: SharedFlow<*>, onCloseClick: () -> Unit, changed: Int) : this(navController, errorEvents, onCloseClick, onRetryClick, changed, 4)

    /**
     * Kind 1 keeps nextEnabled in intArg, and invoke treats any nonzero value as enabled, so 2
     * gives true.
     */
    constructor(cdd: Map<String, String>, onTermsClick: () -> Unit, nextEnabled: Int, viewModel: LostCardViewModel, activity: LostCardActivity) : this(cdd, viewModel, activity, onTermsClick, nextEnabled, 1)

    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Every kind but 1 uses the stored intArg as its changed flags, with bit 0 forced on.
            // The changed argument is ignored there.
            0 -> render(composer as Composer, intArg or 1) {
                // Kind 0 has no secondary constructor and is built through the primary one with
                // three strings and a callback, which are cast here without checks.
                ErrorDialog(first as String, second as String, third as String, fourth as () -> Unit)
            }
            // Kind 1 passes the caller's changed flags because its intArg holds the enabled value
            // rather than flags.
            1 -> render(composer as Composer, changed as Int) {
                LostCardTermsContent(
                    first as Map<String, String>,
                    fourth as () -> Unit,
                    intArg != 0,
                    second as LostCardViewModel,
                    third as LostCardActivity
                )
            }
            // Kinds 2 (DcStaticChipSmall), 3 (the select-transit-agency screen, called "shimmer"),
            // 5 (AutoTriggerPaymentModalView), 6 (ManageReceiptTopBar) and 7
            // (showDigitalPassTransferWindowSelection) are dropped: no app code constructs them
            // and their composables are nowhere in the tree.
            2, 3, 5, 6, 7 -> error("ComposableSwitchLambda kind $kind is not built")
            4 -> render(composer as Composer, intArg or 1) {
                // The fourth slot (retry) is passed before the second (error flow); the SharedFlow
                // cast does not check the element type.
                ConnectionErrorScreen(
                    first as NavController,
                    fourth as () -> Unit,
                    second as SharedFlow<ERROREvent>,
                    third as () -> Unit
                )
            }
            else -> render(composer as Composer, intArg or 1) {
                // Any kind not matched above, for example 8, lands here and needs a map, a
                // Modifier, a GetDomainValuesItem and a non-null Period in that slot order.
                UpComingStepCard(
                    first as Map<String, String>,
                    second as Modifier,
                    third as GetDomainValuesItem,
                    fourth as Period
                )
            }
        }
        // Always returns Unit to satisfy the function type's Any? result.
        return Unit
    }

    /** Runs [content] in a composable context on [composer]. */
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

// Terms and conditions text with a clickable link, followed by the next button.
@Composable
private fun LostCardTermsContent(
    cdd: Map<String, String>,
    onTermsClick: () -> Unit,
    isNextEnabled: Boolean,
    viewModel: LostCardViewModel,
    activity: LostCardActivity
) {
    // The column spans the full width and fills a rectangle with the theme background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.background, RectangleShape)
    ) {
        val linkStyles = TextLinkStyles(
            style = SpanStyle(fontWeight = FontWeight.Normal, textDecoration = TextDecoration.Underline)
        )
        // The listener is remembered per onTermsClick, so recompositions with the same callback
        // reuse it and a new callback creates a new one.
        val termsClickListener: LinkInteractionListener = remember(onTermsClick) { LinkClickListener(1, onTermsClick) }
        // The string is built from the content map and the terms resource, with a single clickable
        // annotation tagged "terms_conditions".
        val termsText = annotatedStringForResource(
            cdd,
            R.string.lost_card_terms_and_conditions,
            listOf(LinkAnnotation.Clickable("terms_conditions", linkStyles, termsClickListener))
        )
        Text(
            text = termsText,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
            style = LocalCustomTypography.current.body
        )
        val nextLabel = getContentString(R.string.next_button, cdd)
        // The next-click handler is remembered per viewModel and activity pair, so it is rebuilt
        // only when either of them changes.
        val onNextClick = remember(viewModel, activity) { ClickLambda(5, viewModel, activity) }
        // The enabled value passed here is the one derived from intArg in invoke.
        PrimaryButton(
            Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            nextLabel,
            onNextClick,
            isNextEnabled
        )
    }
}
