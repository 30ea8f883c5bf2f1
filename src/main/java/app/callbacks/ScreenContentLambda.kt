package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextsKt
import com.fenlenor.presto.android.consumerapp.compose.composables.LinkListener
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPaletteKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ThemeKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.TypeKt
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.ErrorScreenKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CommonUtilKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.IntStateAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferCardDetailsScreenKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.CardDetailsViewKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.NoLongerUIKt
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterItemKt
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterOptionsItem
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.NavigationKt
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.NavigationsKt
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketSuccessErrorScreenKt
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.LinkHandler
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesScreenKt
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.SuccessErrorScreenKt

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Shared body of several composable and coroutine-context lambdas; [branch] selects which one runs. */
class ScreenContentLambda(val branch: Int, val firstArg: Any?, val secondArg: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The branch is the third argument here but the first in the primary constructor. The Int in
     * second place is dropped.
     */
    constructor(firstArg: Any?, ignored: Int, branch: Int, secondArg: Any?) : this(branch, firstArg, secondArg)

    /**
     * The result is always Unit. In composable branches p1 is the Composer. Where p2 is read, it
     * holds the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (branch) {
            0 -> {
                val item = (firstArg as HelpCenterOptionsItem)
                val function = (secondArg as Function1<HelpCenterOptionsItem, Unit>)
                // The flags passed on come from RecomposeScopeImplKt.a, not from p2, so p2 is
                // never read in these delegating branches.
                HelpCenterItemKt.HelpCenterItem(item, function, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            1 -> {
                val map = (firstArg as Map<String, Any?>)
                val linkHandler = (secondArg as LinkHandler)
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip when nothing changed and the composer allows skipping
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The styles are rebuilt on every pass. Only the listeners and the semantics
                    // block are kept across recompositions.
                    val styles = TextLinkStyles(SpanStyle(fontWeight = FontWeight.n, textDecoration = TextDecoration.c))
                    val privacyHandlerChanged = composer.changed(linkHandler)
                    var cachedPrivacyListener = composer.rememberedValue()
                    // A new LinkListener (mode 0) is made only when the check on linkHandler is
                    // true or the value read back is Composer.Empty. Otherwise the earlier
                    // instance is reused, so its identity stays stable.
                    if (privacyHandlerChanged || cachedPrivacyListener === Composer.Empty) {
                        cachedPrivacyListener = LinkListener(linkHandler, 0)
                        composer.updateRememberedValue(cachedPrivacyListener)
                    }
                    val listener = cachedPrivacyListener as LinkInteractionListener
                    val clickable = LinkAnnotation.Clickable("PRIVACY", styles, listener)
                    val styles1 = TextLinkStyles(SpanStyle(fontWeight = FontWeight.n, textDecoration = TextDecoration.c))
                    val termsHandlerChanged = composer.changed(linkHandler)
                    var cachedTermsListener = composer.rememberedValue()
                    // This is the same rule as for the privacy listener, but with mode 1. The
                    // terms link is bound to mode 1 and the privacy link to mode 0.
                    if (termsHandlerChanged || cachedTermsListener === Composer.Empty) {
                        cachedTermsListener = LinkListener(linkHandler, 1)
                        composer.updateRememberedValue(cachedTermsListener)
                    }
                    val listener1 = cachedTermsListener as LinkInteractionListener
                    // The list is PRIVACY first, then TERMS, and is handed to
                    // buildLinkedAnnotatedString together with R.string.ts_by_proceeding.
                    val clickables = arrayOf(
                        clickable,
                        LinkAnnotation.Clickable("TERMS", styles1, listener1)
                    )
                    val string = WelraTraUtilKt.buildLinkedAnnotatedString(
                        map,
                        R.string.ts_by_proceeding,
                        clickables.asList(),
                        composer,
                        560,
                        0
                    )
                    // Each copy overrides one field of the body style and keeps the fields set by
                    // the earlier copies.
                    val style = (composer.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).body
                        .copy(color = (composer.consume(CustomColorPaletteKt.LocalCustomColorsPalette) as CustomColorsPalette).textColor)
                        .copy(textAlign = TextAlign(5))
                        .copy(lineHeight = TextUnitKt.d(24))
                    val modifier = Modifier.padding(top = 32.dp)
                    var cachedSemantics = composer.rememberedValue()
                    // There is no dependency check here, so the semantics block is created once
                    // and then reused for as long as this slot lives.
                    if (cachedSemantics === Composer.Empty) {
                        cachedSemantics = androidx.room.d(11)
                        composer.updateRememberedValue(cachedSemantics)
                    }
                    // mergeDescendants = true makes the sentence and both links read as one node
                    // for accessibility.
                    TextKt.c(
                        string,
                        modifier.semantics(mergeDescendants = true, cachedSemantics as SemanticsPropertyReceiver.() -> Unit),
                        0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, style,
                        composer, 0, 0, 130556
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val model = (firstArg as DeleteAccountViewModel)
                val function = (secondArg as Function0<Unit>)
                ErrorScreenKt.ErrorScreen(model, function, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            3 -> {
                val map = (firstArg as Map<String, Any?>)
                val state = (secondArg as MutableIntState)
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s = WelraTraUtilKt.getContentString(R.string.ok_label, map)
                    var cachedAction = composer.rememberedValue()
                    // The action is created only when nothing is stored yet. If a different
                    // MutableIntState is passed later, it does not replace the first one.
                    if (cachedAction === Composer.Empty) {
                        cachedAction = IntStateAction(state, 1)
                        composer.updateRememberedValue(cachedAction)
                    }
                    val function = cachedAction as Function0<Unit>
                    TextKt.b(
                        s, Modifier.clickable(onClick = function), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val s = (firstArg as String)
                CommonUtilKt.TitledList(s, (secondArg as List<String>), p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            5 -> {
                val map = (firstArg as Map<String, Any?>)
                val arrayList = (secondArg as ArrayList<String>)
                TransferCardDetailsScreenKt.TransferCardDetailsScreen(map, arrayList, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(7))
            }
            6 -> {
                val map = (firstArg as Map<String, Any?>)
                val screen = (secondArg as PhysicalCCDest.SuccessScreen)
                CardDetailsViewKt.CardDetailsView(map, screen, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            7 -> {
                val s = (firstArg as String)
                val painter = (secondArg as Painter)
                NoLongerUIKt.NoLongerUI(s, painter, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            8 -> {
                val model = (firstArg as ViewLoyaltyDetailsViewModel)
                val entry = (secondArg as Map.Entry<*, *>)
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The key is cast to String?, so a null key is passed through to
                    // getServiceProviderName, while a key of another type throws.
                    CommonTextsKt.CommonText(null, model.getServiceProviderName(entry.key as String?), composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val activity = (firstArg as ETicketCheckoutActivity)
                val model = (secondArg as ETicketCheckoutViewModel)
                NavigationKt.Navigation(activity, model, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            10 -> {
                val activity = (firstArg as ETicketListActivity)
                val model = (secondArg as ETicketListViewModel)
                NavigationsKt.Navigations(activity, model, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            11 -> {
                val model = (firstArg as ETicketListViewModel)
                val function = (secondArg as Function0<Unit>)
                SendETicketSuccessErrorScreenKt.SendETicketSuccessErrorScreen(model, function, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            12 -> {
                val vm = (firstArg as TermsAndConditionPrivacyVM)
                val function = (secondArg as Function0<Unit>)
                OpenSourceLibrariesScreenKt.OpenSourceLibrariesScreen(vm, function, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(3079))
            }
            13 -> {
                val model = (firstArg as RequestRefundViewModel)
                val function = (secondArg as Function0<Unit>)
                SuccessErrorScreenKt.SuccessErrorScreen(model, function, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            14 -> {
                val colorScheme = (firstArg as ColorScheme)
                val composableLambda = (secondArg as ComposableLambdaImpl)
                val composer = p1 as Composer
                val changed = p2 as Int
                val defaultScheme = ThemeKt.defaultColorScheme
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The given colorScheme and the app typography are applied around
                    // composableLambda. defaultScheme is not passed on.
                    MaterialThemeKt.a(colorScheme, null, TypeKt.getTypography(), composableLambda, composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val contexts = (firstArg as Array<CoroutineContext?>)
                val intRef = (secondArg as Ref.IntRef)
                // This branch reads only p2, and p1 is ignored. Each call stores one element at
                // the next free index.
                val element = (p2 as CoroutineContext.Element)
                // The post-increment fills the slots in call order. For example, three elements go
                // to indexes 0, 1 and 2, leaving intRef.element at 3. The array needs a slot for
                // every element, or this throws ArrayIndexOutOfBoundsException.
                contexts[intRef.element++] = element
            }
            else -> {
                // Every number outside 0 to 15, negative ones included, opens the transfer balance
                // navigation.
                val activity = (firstArg as TransferBalanceActivity)
                val viewModelFactory = (secondArg as ViewModelFactory)
                com.fenlenor.presto.android.consumerapp.transfer_balance.NavigationsKt.Navigations(
                    activity, viewModelFactory, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
