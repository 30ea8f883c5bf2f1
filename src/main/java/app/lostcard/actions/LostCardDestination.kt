/*
 * Chooses which lost-card flow screen a navigation destination renders from an integer tag fixed
 * at construction. When invoked, it branches once on the tag. Some branches decode typed route
 * arguments from the back-stack entry, others read the view model's current state, and the results
 * are passed to the chosen screen together with the view model. Every navigation callback is built
 * from the nav controller inside remember, so the same object survives recomposition. Seven tags
 * have their own screen, and every other value falls through to the select-card screen.
 */
package app.lostcard.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CardDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.GoogleWalletNicknameScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardSetUpScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.SelectCardPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.UnregisteredPrestoScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferOptionsScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions
import com.fenlenor.presto.android.consumerapp.faq.ScreenNavigator

/**
 * Composable destinations of the lost card flow; the screen shown is selected by the [kind] tag.
 */
class LostCardDestination(
    private val viewModel: LostCardViewModel,
    private val navController: NavHostController,
    private val kind: Int,
) {
    /**
     * Takes the controller first and the view model second and forwards them in the primary
     * constructor's order, so callers can pass the two in either order; the differing parameter
     * types keep the overloads unambiguous.
     */
    constructor(
        navController: NavHostController,
        viewModel: LostCardViewModel,
        kind: Int,
    ) : this(viewModel, navController, kind)

    /**
     * The animation scope is unused by every branch; the back-stack entry is read only by the
     * branches that decode a route.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Tags 0 through 6 each select a screen; any other value, negatives included, reaches the
        // else branch.
        when (kind) {
            0 -> {
                // Reads the entry's arguments as an AddressEditPurchaseCardScreen route; only
                // isEditAddress is used, to decide whether the address form starts prefilled.
                val route = navBackStackEntry.toRoute<Screens.AddressEditPurchaseCardScreen>()
                // Each callback is created inside remember keyed on navController, so it is
                // rebuilt only when the controller changes; the cast to () -> Unit is checked at
                // runtime and throws ClassCastException if the object is not a Function0.
                AddressDetailsPurchaseCardScreen(
                    prefillAddress = route.isEditAddress,
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 29)
                    } as () -> Unit,
                    next = remember(navController) {
                        ChoosePaymentNavAction(navController, 0)
                    } as () -> Unit,
                    model = viewModel,
                )
            }

            1 -> {
                // Reading StateFlow.value during composition takes a one-time snapshot that
                // Compose does not observe, so a later change of selected card shows only when
                // something else recomposes this branch.
                val lostCardData =
                    viewModel.selectedCardStateFlow.value
                // When no card is selected, the title falls back to empty text and isCCCard stays
                // null, and that null is passed through unchanged as the screen's nullable flag.
                val textToShow = lostCardData?.textToShow.orEmpty()
                val isCCCard = lostCardData?.isPhysicalCCCard
                // Tags 1, 2 and 3 each resolve the same report_lost_card_screen string and pass it
                // as cdnScreenName.
                val toolbarTitle = stringResource(R.string.report_lost_card_screen)
                PrestoCardTransferScreen(
                    title = textToShow,
                    flag = isCCCard,
                    model = viewModel,
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 6)
                    } as () -> Unit,
                    next = remember(navController) {
                        FAQNavigationActions(navController, 7)
                    } as () -> Unit,
                    cdnScreenName = toolbarTitle,
                )
            }

            2 -> {
                val lostCardData =
                    viewModel.selectedCardStateFlow.value
                // This is the same unobserved one-shot read as the selected card, here supplying
                // isAddCard.
                val isCCCardLinkable =
                    viewModel.isCCCardLinkableFlow.value
                val textToShow = lostCardData?.textToShow.orEmpty()
                val isCCCard = lostCardData?.isPhysicalCCCard
                val toolbarTitle = stringResource(R.string.report_lost_card_screen)
                TransferOptionsScreen(
                    title = textToShow,
                    showBanner = isCCCard,
                    navigateToPrestoCard = remember(navController, lostCardData) {
                        // Keyed on lostCardData as well as the controller, so a different selected
                        // card object produces a fresh action carrying it; unlike its siblings it
                        // is passed without a cast, so its own type already fits the parameter.
                        LostCardNavAction(0, navController, lostCardData)
                    },
                    navigateToUnregisteredPrestoCard = remember(navController) {
                        FAQNavigationActions(navController, 14)
                    } as () -> Unit,
                    navigateToPurchasePrestoCard = remember(navController) {
                        FAQNavigationActions(navController, 15)
                    } as () -> Unit,
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 16)
                    } as () -> Unit,
                    viewModel = viewModel,
                    cdnScreenName = toolbarTitle,
                    isAddCard = isCCCardLinkable,
                )
            }

            3 -> {
                // The route is decoded but none of its fields are needed here
                navBackStackEntry.toRoute<Screens.UnregisteredPrestoScreen>()
                val toolbarTitle = stringResource(R.string.report_lost_card_screen)
                UnregisteredPrestoScreen(
                    model = viewModel,
                    backButtonNavigation = remember(navController) {
                        FAQNavigationActions(navController, 13)
                    } as () -> Unit,
                    onNext = remember(viewModel, navController) {
                        // Keyed on both the view model and the controller because the action is
                        // built from both.
                        LostCardNavigationAction(viewModel, navController, 0)
                    } as () -> Unit,
                    cdnScreenName = toolbarTitle,
                )
            }

            4 -> {
                PrestoCardSetUpScreen(
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 19)
                    } as () -> Unit,
                    next = remember(navController) {
                        FAQNavigationActions(navController, 20)
                    } as () -> Unit,
                    model = viewModel,
                )
            }

            5 -> {
                // The decoded route is needed twice: it is handed to AgreementCallback and also
                // used as a remember key, so a new route object yields a new callback.
                val route = navBackStackEntry.toRoute<Screens.GoogleWalletNicknameScreen>()
                GoogleWalletNicknameScreen(
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 12)
                    } as () -> Unit,
                    next = remember(navController, route) {
                        AgreementCallback(29, navController, route)
                    } as () -> Unit,
                    model = viewModel,
                )
            }

            6 -> {
                // Only cardSubType is taken from the route, and it becomes purchasedCardType.
                val route = navBackStackEntry.toRoute<Screens.CardDetailsPurchaseCardScreen>()
                CardDetailsPurchaseCardScreen(
                    model = viewModel,
                    purchasedCardType = route.cardSubType,
                    onNext = remember(navController) {
                        // The ScreenNavigator object is passed without a cast, so its type matches
                        // onNext directly.
                        ScreenNavigator(navController, 2)
                    },
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 17)
                    } as () -> Unit,
                )
            }

            else -> {
                // This is the fallback for every unmatched tag; it needs no route arguments.
                SelectCardPurchaseCardScreen(
                    model = viewModel,
                    onBackClickNav = remember(navController) {
                        FAQNavigationActions(navController, 18)
                    } as () -> Unit,
                    onNext = remember(navController) {
                        ScreenNavigator(navController, 3)
                    },
                )
            }
        }
    }
}
