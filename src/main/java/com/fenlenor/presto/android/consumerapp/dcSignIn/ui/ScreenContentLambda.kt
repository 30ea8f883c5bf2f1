/*
 * Adapts one of seventeen composables to the (Composer, Int) function shape. Four untyped payloads
 * and a caseId are stored, and invoke routes to the case for that caseId. That case casts the
 * payloads to its composable's parameter types and calls it through render with the caller's
 * composer and changed flags. Casts happen only when a case runs, so a payload of the wrong class
 * fails there with ClassCastException, and generic casts check only the outer class.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.account_settings.Screens
import com.fenlenor.presto.android.consumerapp.account_settings.screens.SettingsRow
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CardDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.ErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardActionHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.UnregisteredPrestoScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.UpdateShippingAddressScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.BottomSheetHeadingWithFocus
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQQuestionsScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.ContactUsScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguageOptionRow
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundMethodSelectionScreen

// Composable content for several screens; caseId picks which one is shown.
// The changed parameter of the constructors carries the caller's recompose flags and is not kept.
class ScreenContentLambda(
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val payload4: Any?,
    changed: Int,
    val caseId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The third argument is stored as payload4 and the fourth, a Function1, as payload3. A call
     * whose fourth argument is statically a Function1 picks this overload over the primary one, so
     * that swap applies to it.
     */
    constructor(
        payload1: Any?,
        payload2: Any?,
        payload4: Any?,
        payload3: Function1<*, *>,
        changed: Int,
        caseId: Int,
    ) : this(payload1, payload2, payload3, payload4, changed, caseId)

    /**
     * Takes payload4 first and has no changed argument, so 0 is passed on for it.
     */
    constructor(
        payload4: Map<*, *>,
        payload1: Any?,
        payload2: Any?,
        payload3: Any?,
        caseId: Int,
    ) : this(payload1, payload2, payload3, payload4, 0, caseId)

    /**
     * Also takes payload4 first, here a Map, with payload1 narrowed to String? and payload3 to a
     * Function0.
     */
    constructor(
        payload4: Map<*, *>,
        payload1: String?,
        payload2: Any?,
        payload3: Function0<*>,
        changed: Int,
        caseId: Int,
    ) : this(payload1, payload2, payload3, payload4, changed, caseId)

    /**
     * The changed flags received here, not the constructor's, are the ones handed on to the chosen
     * case.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The else branch catches every other value, negative ones included, so any caseId outside
        // 0 to 15 shows case 16 and none throws here.
        when (caseId) {
            0 -> invokeCase0(composer, changed)
            1 -> invokeCase1(composer, changed)
            2 -> invokeCase2(composer, changed)
            3 -> invokeCase3(composer, changed)
            4 -> invokeCase4(composer, changed)
            5 -> invokeCase5(composer, changed)
            6 -> invokeCase6(composer, changed)
            7 -> invokeCase7(composer, changed)
            8 -> invokeCase8(composer, changed)
            9 -> invokeCase9(composer, changed)
            10 -> invokeCase10(composer, changed)
            11 -> invokeCase11(composer, changed)
            12 -> invokeCase12(composer, changed)
            13 -> invokeCase13(composer, changed)
            14 -> invokeCase14(composer, changed)
            15 -> invokeCase15(composer, changed)
            else -> invokeCase16(composer, changed)
        }
    }

    private fun invokeCase0(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Payloads map in order: modifier, list of card, a callback that may receive null, and a
        // string map.
        com.fenlenor.presto.android.consumerapp.dcSignIn.ui.CardSelector(
            payload1 as androidx.compose.ui.Modifier,
            payload2 as List<card>,
            payload3 as (card?) -> Unit,
            payload4 as kotlin.collections.Map<String, String>,
        )
    }

    private fun invokeCase1(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInScreen(
            payload1 as SignInViewModel,
            payload2 as androidx.navigation.NavController,
            payload3 as android.app.Activity,
            payload4 as Function0<kotlin.Unit>,
        )
    }

    private fun invokeCase2(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload3 takes the lost-card Screens type, which differs from the account_settings
        // Screens imported above and used in case 15.
        CardDetailsPurchaseCardScreen(
            payload1 as LostCardViewModel,
            payload2 as CardSubType,
            payload3 as (com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens) -> Unit,
            payload4 as () -> Unit,
        )
    }

    private fun invokeCase3(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4 may be null here; it goes with the next_button resource id to
        // getStringForResource.
        val buttonLabel = getStringForResource(com.fenlenor.presto.android.consumerapp.R.string.next_button, payload4 as kotlin.collections.Map<String, Any>?)

        ToggleButton(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp),
            text = buttonLabel,
            onClick =
                remember(payload1, payload2) {
                    LostCardActionHandler(
                        payload1 as kotlinx.coroutines.CoroutineScope,
                        payload2 as LostCardViewModel,
                        payload3 as MutableState<String>,
                    )
                },
            enabled = (payload3 as MutableState<String>).value.isNotEmpty(),
        )
    }

    private fun invokeCase4(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // In order: view model, two no-argument callbacks, then a String from payload4.
        UnregisteredPrestoScreen(
            payload1 as LostCardViewModel,
            payload2 as () -> Unit,
            payload3 as () -> Unit,
            payload4 as String,
        )
    }

    private fun invokeCase5(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4 leads here: the string map comes first, then the String from payload1, a
        // MutableState<Boolean> and the callback.
        ErrorDialog(
            payload4 as kotlin.collections.Map<String, String>,
            payload1 as String,
            payload2 as MutableState<Boolean>,
            payload3 as () -> Unit,
        )
    }

    private fun invokeCase6(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Only an int value of exactly 1 enables the button; 0, 2 or any other value leaves it
        // disabled.
        val enabled = (payload1 as MutableIntState).intValue == 1
        val buttonLabel = getStringForResource(com.fenlenor.presto.android.consumerapp.R.string.next_button, payload4 as kotlin.collections.Map<String, Any>?)

        // Unlike case 3, onClick is not remembered, so a new lambda is made on each composition.
        // Each click builds a fresh AgreementCallback from the constant 8, payload2 and payload3
        // before invoking it.
        ToggleButton(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp),
            text = buttonLabel,
            onClick =
                { AgreementCallback(8, payload2 as kotlin.jvm.internal.Ref.ObjectRef<String>, payload3 as LostCardViewModel).invoke() },
            enabled = enabled,
        )
    }

    private fun invokeCase7(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Activity, view model, SuccessScreen destination and NavController, in payload order.
        SuccessScreen(
            payload1 as android.app.Activity,
            payload2 as PhysicalCCVM,
            payload3 as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.SuccessScreen,
            payload4 as androidx.navigation.NavController,
        )
    }

    private fun invokeCase8(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Here the destination is payload2 and the view model payload3, the reverse of case 7's
        // order.
        UpdateShippingAddressScreen(
            payload1 as android.app.Activity,
            payload2 as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.UpdateAddressScreen,
            payload3 as PhysicalCCVM,
            payload4 as androidx.navigation.NavController,
        )
    }

    private fun invokeCase9(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4, the map of nullable strings, leads; then come a String, the FocusRequester and
        // a no-argument callback.
        BottomSheetHeadingWithFocus(
            payload4 as kotlin.collections.Map<String, String?>,
            payload1 as String,
            payload2 as FocusRequester,
            payload3 as () -> Unit,
        )
    }

    private fun invokeCase10(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4 is a callback taking two Strings.
        com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CheckOutScreen(
            payload1 as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM,
            payload2 as NavController,
            payload3 as Activity,
            payload4 as (String, String) -> Unit,
        )
    }

    private fun invokeCase11(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Argument order is payload1, payload2, payload4, payload3: the no-argument callbacks come
        // from payload2 and payload4, and the String callback from payload3.
        FAQQuestionsScreen(
            payload1 as com.fenlenor.presto.android.consumerapp.faq.FAQViewModel,
            payload2 as () -> Unit,
            payload4 as () -> Unit,
            payload3 as (String) -> Unit,
        )
    }

    private fun invokeCase12(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // Here payload1 is a String and the view model is payload2.
        com.fenlenor.presto.android.consumerapp.loyality.screen.ViewLoyaltyDetailsScreen(
            payload1 as String,
            payload2 as com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel,
            payload3 as () -> Unit,
            payload4 as () -> Unit,
        )
    }

    private fun invokeCase13(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // All three callbacks take no arguments and come from payload2 to payload4 in order.
        ContactUsScreen(
            payload1 as SubmitInquiryViewModel,
            payload2 as () -> Unit,
            payload3 as () -> Unit,
            payload4 as () -> Unit,
        )
    }

    private fun invokeCase14(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload3 and payload4 are both String callbacks, so swapping them at construction would
        // pass both casts but swap their roles.
        RefundMethodSelectionScreen(
            payload1 as RequestRefundViewModel,
            payload2 as () -> Unit,
            payload3 as (String) -> Unit,
            payload4 as (String) -> Unit,
        )
    }

    private fun invokeCase15(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4 is the account_settings Screens type, not the lost-card Screens of case 2.
        SettingsRow(
            payload1 as Painter,
            payload2 as String,
            payload3 as String,
            payload4 as Screens,
        )
    }

    private fun invokeCase16(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed) {
        // payload4 supplies the third String and payload3 the (String) -> Unit callback, the slot
        // the Function1 constructor fills.
        LanguageOptionRow(
            payload1 as String,
            payload2 as String,
            payload4 as String,
            payload3 as (String) -> Unit,
        )
    }

    /**
     * Invokes content directly as a function of the caller's composer and changed flags, so the
     * case body runs inside the caller's composition. The cast checks only that content is a
     * two-argument function.
     */
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
