/*
 * Renders one navigation destination body, picked by an integer id, using two untyped items that
 * each branch casts to the view model, activity or nav controller it needs. Most branches build
 * their click callbacks in remembered composer slots, keyed on the items they capture, and then
 * pass them to a screen composable. Branches 5 and 7 also read a typed route from the back stack
 * entry. Branch 6 draws nothing: it starts another activity and finishes the current one. The id
 * fixes which casts happen, so callers must put the items in the order that branch expects, or the
 * cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.faq

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferSuccessfulScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQSearchResultScreen
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ShoppingCartNavigator
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.SignInNavigator
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens.ETicketAnonymousCheckoutScreen
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivityAction
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketSuccessErrorScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RefundActivityAction
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.SuccessErrorScreen
import app.lostcard.actions.LostCardClickAction

/**
 * The id picks the branch in invoke and never changes, so an instance always composes the same
 * branch. The roles of item0 and item1 depend on the id: branches 0–3, 7 and the default take the
 * view model or controller first, while 4 takes the activity first and 6 takes a FragmentActivity
 * first.
 */
class ViewModelCallback(
    val id: Int,
    val item0: Any,
    val item1: Any,
) {

    /**
     * Builds a branch-4 instance, for example ViewModelCallback(navController, lostCardActivity)
     * gives id 4 with item0 = activity and item1 = navController, which matches the casts in that
     * branch.
     */
    constructor(navController: NavHostController, activity: LostCardActivity) : this(4, activity, navController)

    // Each callback is remembered in the composition and recreated only when its inputs change.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Every changed and rememberedValue call below uses a composition slot by position. The
        // calls must therefore run in the same order and number on each recomposition; reordering
        // or skipping one would pair a key with the wrong remembered callback.
        val composer = currentComposer
        // Any id other than 0 to 7, including negative ones, falls to the inquiry branch at the
        // end.
        when (this.id) {
            0 -> {
                val viewModel = item0 as FAQViewModel
                val navController = item1 as NavHostController
                // changed stores navController in its own slot and returns true when it differs
                // from the value stored on the last composition; rememberedValue then reads the
                // next slot.
                val openQuestionChanged = composer.changed(navController)
                var openQuestionScreen = composer.rememberedValue()
                // On the first composition the slot holds Composer.Empty, so the callback is built
                // even though changed may have returned false.
                if (openQuestionChanged || openQuestionScreen === Composer.Empty) {
                    // The selector 1 is passed as given to FAQNavigationActions; the same
                    // controller with selector 23 serves branch 4.
                    openQuestionScreen = FAQNavigationActions(navController, 1)
                    composer.updateRememberedValue(openQuestionScreen)
                }
                // The key is checked again because each remembered value has its own key slot
                // before it; sharing the first result would leave the slot sequence one short.
                val navigateBackChanged = composer.changed(navController)
                var navigateBack = composer.rememberedValue()
                if (navigateBackChanged || navigateBack === Composer.Empty) {
                    navigateBack = ScreenNavigator(navController, 0)
                    composer.updateRememberedValue(navigateBack)
                }
                // The remembered objects come back typed as Any? and are cast to the function
                // types the screen takes; a wrong selector class would fail here at run time.
                FAQSearchResultScreen(
                    viewModel,
                    openQuestionScreen as () -> Unit,
                    navigateBack as (Any?) -> Unit,
                )
            }

            1 -> {
                val viewModel = item0 as ETicketCheckoutViewModel
                val activity = item1 as ETicketCheckoutActivity
                val showLoginChanged = composer.changed(activity)
                var showLoginScreen = composer.rememberedValue()
                // The three sign-in callbacks capture only the activity and differ only by the
                // selector 0, 1 or 2. The activity alone keys each one.
                if (showLoginChanged || showLoginScreen === Composer.Empty) {
                    showLoginScreen = SignInNavigator(activity, 0)
                    composer.updateRememberedValue(showLoginScreen)
                }
                val showLoadedChanged = composer.changed(activity)
                var showDownloadFullLoadedScreen = composer.rememberedValue()
                if (showLoadedChanged || showDownloadFullLoadedScreen === Composer.Empty) {
                    showDownloadFullLoadedScreen = SignInNavigator(activity, 1)
                    composer.updateRememberedValue(showDownloadFullLoadedScreen)
                }
                val showUnloadedChanged = composer.changed(activity)
                var showDownloadFullUnloadedScreen = composer.rememberedValue()
                if (showUnloadedChanged || showDownloadFullUnloadedScreen === Composer.Empty) {
                    showDownloadFullUnloadedScreen = SignInNavigator(activity, 2)
                    composer.updateRememberedValue(showDownloadFullUnloadedScreen)
                }
                // Uses the non-short-circuit or so both changed calls always run. With || a true
                // first result would skip recording viewModel, and the slot count would change
                // between compositions.
                val showSinglePaymentChanged = composer.changed(activity) or composer.changed(viewModel)
                var showSinglePaymentScreen = composer.rememberedValue()
                if (showSinglePaymentChanged || showSinglePaymentScreen === Composer.Empty) {
                    showSinglePaymentScreen = ShoppingCartNavigator(activity, viewModel, 0)
                    composer.updateRememberedValue(showSinglePaymentScreen)
                }
                val showMultiPaymentChanged = composer.changed(activity) or composer.changed(viewModel)
                var showMultiPaymentScreen = composer.rememberedValue()
                if (showMultiPaymentChanged || showMultiPaymentScreen === Composer.Empty) {
                    showMultiPaymentScreen = ShoppingCartNavigator(activity, viewModel, 1)
                    composer.updateRememberedValue(showMultiPaymentScreen)
                }
                ETicketAnonymousCheckoutScreen(
                    viewModel,
                    showLoginScreen as () -> Unit,
                    showDownloadFullLoadedScreen as () -> Unit,
                    showDownloadFullUnloadedScreen as () -> Unit,
                    showSinglePaymentScreen as () -> Unit,
                    showMultiPaymentScreen as () -> Unit,
                )
            }

            2 -> {
                val viewModel = item0 as ETicketListViewModel
                val activity = item1 as ETicketListActivity
                // A single callback keyed on the activity, so a new activity instance after
                // recreation gets a fresh callback instead of one holding the old activity.
                val navigationChanged = composer.changed(activity)
                var navigationActions = composer.rememberedValue()
                if (navigationChanged || navigationActions === Composer.Empty) {
                    navigationActions = ETicketListActivityAction(activity, 0)
                    composer.updateRememberedValue(navigationActions)
                }
                SendETicketSuccessErrorScreen(
                    viewModel,
                    navigationActions as () -> Unit,
                )
            }

            3 -> {
                val viewModel = item0 as RequestRefundViewModel
                val activity = item1 as RequestRefundActivity
                val navigationChanged = composer.changed(activity)
                var navigationActions = composer.rememberedValue()
                if (navigationChanged || navigationActions === Composer.Empty) {
                    // Selector 1 is passed unchanged to RefundActivityAction; only the activity is
                    // captured, so only the activity keys it.
                    navigationActions = RefundActivityAction(activity, 1)
                    composer.updateRememberedValue(navigationActions)
                }
                SuccessErrorScreen(
                    viewModel,
                    navigationActions as () -> Unit,
                )
            }

            4 -> {
                // Here item1 is the controller and item0 the activity, the reverse of branch 0,
                // matching the secondary constructor.
                val navController = item1 as NavHostController
                val activity = item0 as LostCardActivity
                // goBackToHome captures only the nav controller, so it is keyed on that, while the
                // two LostCardClickAction callbacks are keyed on the activity.
                val goBackToHomeChanged = composer.changed(navController)
                var goBackToHome = composer.rememberedValue()
                if (goBackToHomeChanged || goBackToHome === Composer.Empty) {
                    goBackToHome = FAQNavigationActions(navController, 23)
                    composer.updateRememberedValue(goBackToHome)
                }
                val goBackToTransferChanged = composer.changed(activity)
                var goBackToTransferBalanceScreen = composer.rememberedValue()
                if (goBackToTransferChanged || goBackToTransferBalanceScreen === Composer.Empty) {
                    goBackToTransferBalanceScreen = LostCardClickAction(activity, 5)
                    composer.updateRememberedValue(goBackToTransferBalanceScreen)
                }
                val navigateBackChanged = composer.changed(activity)
                var navigateBack = composer.rememberedValue()
                if (navigateBackChanged || navigateBack === Composer.Empty) {
                    navigateBack = LostCardClickAction(activity, 6)
                    composer.updateRememberedValue(navigateBack)
                }
                // The first argument to ErrorScreen is always false in this branch.
                ErrorScreen(
                    false,
                    goBackToHome as () -> Unit,
                    goBackToTransferBalanceScreen as () -> Unit,
                    navigateBack as () -> Unit,
                )
            }

            5 -> {
                val activity = item0 as LostCardActivity
                val viewModel = item1 as LostCardViewModel
                // Decodes the typed route arguments saved in this back stack entry;
                // isUnregisteredCard comes from the route, not from the view model.
                val route = entry.toRoute<Screens.PrestoCardTransferSuccessfulScreen>()
                val isUnregisteredCard = route.isUnregisteredCard
                // Resolved during composition, so the title follows the current configuration's
                // locale each time this branch recomposes.
                val screenTitle = stringResource(id = R.string.report_lost_card_screen)
                val registeredChanged = composer.changed(activity)
                var isRegisteredCard = composer.rememberedValue()
                if (registeredChanged || isRegisteredCard === Composer.Empty) {
                    // Selectors 3 and 4 give two LostCardClickAction callbacks on the same
                    // activity; they are kept in separate slots so each keeps its own identity
                    // across recompositions.
                    isRegisteredCard = LostCardClickAction(activity, 3)
                    composer.updateRememberedValue(isRegisteredCard)
                }
                val unregisteredChanged = composer.changed(activity)
                var isUnregisteredCardOption = composer.rememberedValue()
                if (unregisteredChanged || isUnregisteredCardOption === Composer.Empty) {
                    isUnregisteredCardOption = LostCardClickAction(activity, 4)
                    composer.updateRememberedValue(isUnregisteredCardOption)
                }
                PrestoCardTransferSuccessfulScreen(
                    isUnregisteredCard,
                    isRegisteredCard as () -> Unit,
                    isUnregisteredCardOption as () -> Unit,
                    viewModel,
                    screenTitle,
                )
            }

            6 -> {
                // The only branch with no screen composable: it reads the selected pass and hands
                // off to AutoRenewActivity.
                val context = item0 as FragmentActivity
                val selectedPass = item1 as LoadPassVM
                val intent = Intent(
                    context,
                    AutoRenewActivity::class.java,
                )
                // The subscription type extra carries the value of the CreateAutoRenewSubscription
                // condition, so the started activity receives the same constant the eligibility
                // request model defines.
                intent.putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value)
                intent.putExtra("SelectedServiceProvider", "Toronto Transit Commission")
                // The selected product ids stand for the pass. A null list puts a null extra; an
                // empty list makes first() throw NoSuchElementException.
                intent.putExtra(
                    "SelectedMultiDiscountPass",
                    selectedPass.data_selectedProductIds?.first(),
                )
                // Starting the new activity before finishing this one leaves the auto-renew screen
                // in front, and Back from it does not return to the finished activity.
                context.startActivity(intent)
                context.finish()
            }

            7 -> {
                // The success route's arguments are decoded from the entry and handed straight to
                // the screen along with the cart view model and the hosting activity.
                val route = entry.toRoute<ShoppingCartRoute.SuccessScreen>()
                SuccessScreen(
                    item0 as ShoppingCartVM,
                    route,
                    item1 as Activity,
                )
            }

            else -> {
                // Default branch for id 8 and any id not matched above; both casts throw if the
                // items come in another order.
                val viewModel = item0 as SubmitInquiryViewModel
                val activity = item1 as SubmitInquiryActivity
                // Both inquiry callbacks are keyed only on the activity; both close it, as
                // SubmitInquiryNavGraph's SuccessNavigation does.
                val navigationChanged = composer.changed(activity)
                var navigationActions = composer.rememberedValue()
                if (navigationChanged || navigationActions === Composer.Empty) {
                    // Each lambda closes over the activity read in this composition, which is why
                    // the activity is the key: a new activity instance replaces the lambda so it
                    // never finishes a stale one.
                    navigationActions = { activity.finish() }
                    composer.updateRememberedValue(navigationActions)
                }
                val buttonChanged = composer.changed(activity)
                var buttonOnClick = composer.rememberedValue()
                if (buttonChanged || buttonOnClick === Composer.Empty) {
                    buttonOnClick = { activity.finish() }
                    composer.updateRememberedValue(buttonOnClick)
                }
                com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.SuccessScreen(
                    viewModel,
                    navigationActions as () -> Unit,
                    buttonOnClick as () -> Unit,
                )
            }
        }
    }
}
