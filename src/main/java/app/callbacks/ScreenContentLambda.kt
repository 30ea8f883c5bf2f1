/*
 * Packs many two-argument callbacks into one Function2 class, whose constructor stores a branch
 * number and two captured arguments that invoke reads when it is called. Every branch except 15
 * casts the captured arguments to the types a composable screen or widget expects and runs it
 * through compose, which passes p1 as the Composer and p2 as the changed flags. Branch 15 is not
 * composable: it stores one coroutine context element per call into an array at a running index.
 * PolicyText serves branch 1 by building the sentence with its two clickable links.
 */
package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.LinkListener
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.typography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.NetworkErrorScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.NotTransferEnum
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.IntStateSetter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferOptions
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.showTitleAndList
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.CardDetailsSection
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.NoLongerBanner
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterItem
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterOptionsItem
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Navigation
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.setupNavigation
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketSuccessErrorScreen
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.LinkHandler
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesScreen
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceNavHost
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.SuccessErrorScreen

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Shared body of several composable and coroutine-context lambdas; [branch] selects which one runs. */
class ScreenContentLambda(val branch: Int, val firstArg: Any?, val secondArg: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Takes its arguments in a different order (firstArg, an unused Int, branch, secondArg) and
     * forwards them to the primary constructor, dropping the Int.
     */
    constructor(firstArg: Any?, ignored: Int, branch: Int, secondArg: Any?) : this(branch, firstArg, secondArg)

    /**
     * The result is always Unit. In composable branches p1 is the Composer and p2 the changed
     * flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any branch number outside 0 to 15 falls through to else, so both 16 and -1 run the
        // transfer balance host.
        when (branch) {
            // In every composable branch the casts run during composition, so a captured argument
            // of the wrong type throws a ClassCastException there.
            0 -> compose(p1, p2) {
                HelpCenterItem(firstArg as HelpCenterOptionsItem, secondArg as (Screens) -> Unit)
            }
            1 -> compose(p1, p2) {
                // The map may be null here, since PolicyText accepts a nullable map.
                PolicyText(firstArg as Map<String, Any?>?, secondArg as LinkHandler)
            }
            2 -> compose(p1, p2) {
                NetworkErrorScreen(firstArg as DeleteAccountViewModel, secondArg as () -> Unit)
            }
            3 -> compose(p1, p2) {
                val state = secondArg as MutableIntState
                // The setter is built from the state and 1 on the first composition and reused
                // afterwards; remember has no key, so it is not rebuilt on recomposition.
                val action = remember { IntStateSetter(state, 1) }
                // The label is read from the map in firstArg, and each click calls the remembered
                // setter.
                Text(
                    text = getContentString(R.string.ok_label, firstArg as Map<String, Any?>),
                    modifier = Modifier.clickable(onClick = { action.invoke() })
                )
            }
            4 -> compose(p1, p2) {
                showTitleAndList(firstArg as String, secondArg as List<String>)
            }
            5 -> compose(p1, p2) {
                TransferOptions(firstArg as Map<String, String>, secondArg as ArrayList<NotTransferEnum>)
            }
            6 -> compose(p1, p2) {
                CardDetailsSection(firstArg as Map<String, String>, secondArg as PhysicalCCDest.SuccessScreen)
            }
            7 -> compose(p1, p2) {
                NoLongerBanner(firstArg as String, secondArg as Painter)
            }
            8 -> compose(p1, p2) {
                val model = firstArg as ViewLoyaltyDetailsViewModel
                val entry = secondArg as Map.Entry<*, *>
                // A key of another type than String throws.
                TextWithDivider(text = model.getServiceProviderName(entry.key as String))
            }
            9 -> compose(p1, p2) {
                Navigation(firstArg as ETicketCheckoutActivity, secondArg as ETicketCheckoutViewModel)
            }
            10 -> compose(p1, p2) {
                setupNavigation(firstArg as ETicketListActivity, secondArg as ETicketListViewModel)
            }
            11 -> compose(p1, p2) {
                SendETicketSuccessErrorScreen(firstArg as ETicketListViewModel, secondArg as () -> Unit)
            }
            12 -> compose(p1, p2) {
                OpenSourceLibrariesScreen(firstArg as TermsAndConditionPrivacyVM, secondArg as () -> Unit)
            }
            13 -> compose(p1, p2) {
                SuccessErrorScreen(firstArg as RequestRefundViewModel, secondArg as () -> Unit)
            }
            14 -> compose(p1, p2) {
                // The given colorScheme and the app typography are applied around the content.
                MaterialTheme(
                    colorScheme = firstArg as ColorScheme,
                    typography = typography,
                    content = secondArg as @Composable () -> Unit
                )
            }
            15 -> {
                // p1 is ignored here; p2 must be a CoroutineContext.Element or the cast throws.
                val contexts = (firstArg as Array<CoroutineContext?>)
                val intRef = (secondArg as Ref.IntRef)
                val element = (p2 as CoroutineContext.Element)
                // Writes at the current index and then increments it, so with intRef.element at 0
                // the element lands in contexts[0] and the index becomes 1. An index at or past
                // the array size throws ArrayIndexOutOfBoundsException.
                contexts[intRef.element++] = element
            }
            else -> compose(p1, p2) {
                TransferBalanceNavHost(firstArg as TransferBalanceActivity, secondArg as ViewModelFactory)
            }
        }
        // Every branch, including the non-composable one, returns Unit.
        return Unit
    }

    /** Runs [body] with the Composer in p1 and the changed flags in p2. */
    private fun compose(p1: Any?, p2: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
    }
}

/**
 * The reCAPTCHA sentence with its privacy (mode 0) and terms (mode 1) links, read as one node for
 * accessibility.
 */
@Composable
private fun PolicyText(map: Map<String, Any?>?, linkHandler: LinkHandler) {
    // Keyed on linkHandler, so both listeners are rebuilt only when a different handler is passed
    // in.
    val privacyListener = remember(linkHandler) { LinkListener(linkHandler, 0) }
    val termsListener = remember(linkHandler) { LinkListener(linkHandler, 1) }
    // Both links share this bold underlined style; it is rebuilt on each composition.
    val linkStyles = TextLinkStyles(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline))
    // The list is PRIVACY first, then TERMS, matching the underlined parts of the text in order.
    val string = annotatedStringForResource(
        map,
        R.string.ts_by_proceeding,
        listOf(
            LinkAnnotation.Clickable("PRIVACY", linkStyles, privacyListener),
            LinkAnnotation.Clickable("TERMS", linkStyles, termsListener)
        )
    )
    // Starts from the custom body typography and overrides only color, alignment and line height.
    val style = LocalCustomTypography.current.body.copy(
        color = LocalCustomColorsPalette.current.textColor,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    )
    // The explicit TextAlign.Center argument takes precedence over the Start alignment inside
    // style, so the paragraph is centered. The 32 dp top padding comes before the semantics
    // modifier in the chain.
    Text(
        text = string,
        modifier = Modifier.padding(top = 32.dp).semantics(mergeDescendants = true) {},
        textAlign = TextAlign.Center,
        style = style
    )
}
