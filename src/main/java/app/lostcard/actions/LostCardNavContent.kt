/*
 * Supplies the Compose content for one lost-card navigation destination, chosen by `screenIndex`
 * when the object is built. `invoke` takes the current composer and hands it to one private
 * extension per index. Each extension caches its callbacks in composition slots through `changed`,
 * `rememberedValue` and `updateRememberedValue`, then passes them to that screen's composable.
 * Slots are matched by position, so the order and number of these calls within each helper must
 * stay the same from one composition to the next. The secondary constructors only reorder
 * arguments, and one of them fixes the index.
 */
package app.lostcard.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.WeldeVanScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDisplayScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.ChoosePaymentMethodScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.SelectGoogleWalletScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferCardDetailsScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.PhysicalCCActionHandler2
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions

/**
 * `screenIndex` is fixed for the life of the instance, so a single object always renders the same
 * destination.
 */
class LostCardNavContent(
        val activity: LostCardActivity,
        val navController: NavHostController,
        val viewModel: LostCardViewModel,
        val screenIndex: Int) {

    /**
     * This overload is valid because its parameter types come in a different order. It forwards
     * unchanged to the primary constructor.
     */
    constructor(activity: LostCardActivity, viewModel: LostCardViewModel, navController: NavHostController, screenIndex: Int) :
            this(activity, navController, viewModel, screenIndex)

    /**
     * This is the one constructor that always selects index 1, the transfer-details destination,
     * which is the only one that reads the back stack entry.
     */
    constructor(viewModel: LostCardViewModel, navController: NavHostController, activity: LostCardActivity) :
            this(activity, navController, viewModel, 1)

    /**
     * The `(AnimatedContentScope, NavBackStackEntry)` parameters let an instance be invoked as a
     * destination's content body.
     */
    @Composable
    operator fun invoke(animScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The composer is read once and passed down, so every helper records its slots in the same
        // composer as this call.
        val composer = currentComposer
        // Index 4, and any value outside 0 to 3 including negative ones, shows the address display
        // screen.
        when (screenIndex) {
            0 -> {
                animScope.choosePaymentMethodContent(composer)
            }
            1 -> {
                animScope.transferCardDetailsContent(composer, entry)
            }
            2 -> {
                animScope.weldeVanContent(composer)
            }
            3 -> {
                animScope.selectGoogleWalletContent(composer)
            }
            else -> {
                animScope.addressDisplayContent(composer)
            }
        }
    }

    // Each callback is remembered in the composition and only rebuilt when its inputs change.
    @Composable
    private fun AnimatedContentScope.choosePaymentMethodContent(composer: Composer) {
        // `changed` stores `navController` in its own slot and returns true if it differs from the
        // value stored there by the last composition.
        val navChanged = composer.changed(navController)
        var navCallback: Any? = composer.rememberedValue()
        // `Composer.Empty` marks a slot that was never written, so the first composition always
        // builds the callback even when `changed` returns false.
        if (navChanged || navCallback === Composer.Empty) {
            navCallback = FAQNavigationActions(navController, 8)
            composer.updateRememberedValue(navCallback)
        }
        // `navController` is checked again because each `changed` call owns a separate slot.
        // Reusing `navChanged` would leave the slot sequence out of step.
        val secondNavChanged = composer.changed(navController)
        var secondNavCallback: Any? = composer.rememberedValue()
        if (secondNavChanged || secondNavCallback === Composer.Empty) {
            secondNavCallback = FAQNavigationActions(navController, 9)
            composer.updateRememberedValue(secondNavCallback)
        }
        val activityChanged = composer.changed(activity)
        var activityCallback: Any? = composer.rememberedValue()
        if (activityChanged || activityCallback === Composer.Empty) {
            // The three activity-bound actions differ only in the index passed (0, 1, 2). The
            // order of the arguments to `ChoosePaymentMethodScreen` below decides which one the
            // screen receives where.
            activityCallback = LostCardClickAction(activity, 0)
            composer.updateRememberedValue(activityCallback)
        }
        val secondActivityChanged = composer.changed(activity)
        var secondActivityCallback: Any? = composer.rememberedValue()
        if (secondActivityChanged || secondActivityCallback === Composer.Empty) {
            secondActivityCallback = LostCardClickAction(activity, 1)
            composer.updateRememberedValue(secondActivityCallback)
        }
        val thirdActivityChanged = composer.changed(activity)
        var thirdActivityCallback: Any? = composer.rememberedValue()
        if (thirdActivityChanged || thirdActivityCallback === Composer.Empty) {
            thirdActivityCallback = LostCardClickAction(activity, 2)
            composer.updateRememberedValue(thirdActivityCallback)
        }
        // The casts to `() -> Unit` only check the erased `Function0` type at runtime, so a
        // remembered object that is not a function throws here.
        ChoosePaymentMethodScreen(
            activity,
            navCallback as () -> Unit,
            secondNavCallback as () -> Unit,
            activityCallback as () -> Unit,
            viewModel,
            secondActivityCallback as () -> Unit,
            thirdActivityCallback as () -> Unit,
        )
    }

    @Composable
    private fun AnimatedContentScope.transferCardDetailsContent(composer: Composer,
                                                               entry: NavBackStackEntry
    ) {
        // `toRoute` rebuilds the typed route from the entry's arguments. This needs the
        // destination to be registered with the `TransferCardDetailsScreen` route type.
        val screen: Screens.TransferCardDetailsScreen =
            entry.toRoute<Screens.TransferCardDetailsScreen>()

        // `cardId` holds the route's `transferType`, not an identifier read from anywhere else.
        val cardId = screen.transferType
        val title =
            stringResource(R.string.report_lost_card_screen)
        val flow = screen.flowType

        // The non-short-circuit `or` makes every `changed` call run. With `||`, a changed
        // `navController` would skip `changed(screen)`, leaving that slot unwritten and shifting
        // every slot after it.
        val successChanged = composer.changed(navController) or composer.changed(screen)
        var navigateToSuccess: Any? = composer.rememberedValue()
        if (successChanged || navigateToSuccess === Composer.Empty) {
            // The whole route object is stored as the payload. Index 1 of `LostCardNavAction`
            // later reads only its `transferType`.
            navigateToSuccess = LostCardNavAction(1, navController, screen)
            composer.updateRememberedValue(navigateToSuccess)
        }
        // This handler depends on all three inputs, so a new route, activity or controller
        // rebuilds it.
        val transferChanged =
            composer.changed(screen) or composer.changed(activity) or composer.changed(navController)
        var transferAction: Any? = composer.rememberedValue()
        if (transferChanged || transferAction === Composer.Empty) {
            transferAction = PhysicalCCActionHandler2(4, screen, activity, navController)
            composer.updateRememberedValue(transferAction)
        }
        val activityChanged = composer.changed(activity)
        var activityAction: Any? = composer.rememberedValue()
        if (activityChanged || activityAction === Composer.Empty) {
            activityAction = LostCardClickAction(activity, 7)
            composer.updateRememberedValue(activityAction)
        }

        TransferCardDetailsScreen(
            cardId,
            viewModel,
            navigateToSuccess as () -> Unit,
            transferAction as () -> Unit,
            activityAction as () -> Unit,
            title,
            flow,
        )
    }

    /**
     * Both FAQ callbacks (indexes 10 and 11) depend only on `navController`, so they are always
     * rebuilt together.
     */
    @Composable
    private fun AnimatedContentScope.weldeVanContent(composer: Composer) {
        val navChanged = composer.changed(navController)
        var navCallback: Any? = composer.rememberedValue()
        if (navChanged || navCallback === Composer.Empty) {
            navCallback = FAQNavigationActions(navController, 10)
            composer.updateRememberedValue(navCallback)
        }
        val secondNavChanged = composer.changed(navController)
        var secondNavCallback: Any? = composer.rememberedValue()
        if (secondNavChanged || secondNavCallback === Composer.Empty) {
            secondNavCallback = FAQNavigationActions(navController, 11)
            composer.updateRememberedValue(secondNavCallback)
        }
        WeldeVanScreen(
            activity,
            viewModel,
            navCallback as () -> Unit,
            secondNavCallback as () -> Unit
        )
    }

    /**
     * Same pattern as weldeVanContent: both callbacks are rebuilt together when navController
     * changes.
     */
    @Composable
    private fun AnimatedContentScope.selectGoogleWalletContent(composer: Composer) {
        val navChanged = composer.changed(navController)
        var navCallback: Any? = composer.rememberedValue()
        if (navChanged || navCallback === Composer.Empty) {
            // Indexes 21 and 22 go into the first and second callback positions of
            // `SelectGoogleWalletScreen`.
            navCallback = FAQNavigationActions(navController, 21)
            composer.updateRememberedValue(navCallback)
        }
        val secondNavChanged = composer.changed(navController)
        var secondNavCallback: Any? = composer.rememberedValue()
        if (secondNavChanged || secondNavCallback === Composer.Empty) {
            secondNavCallback = FAQNavigationActions(navController, 22)
            composer.updateRememberedValue(secondNavCallback)
        }
        SelectGoogleWalletScreen(
            activity,
            navCallback as () -> Unit,
            secondNavCallback as () -> Unit,
            viewModel,
        )
    }

    @Composable
    private fun AnimatedContentScope.addressDisplayContent(composer: Composer) {
        // The four callbacks (indexes 25 to 28) each compare the same `navController` in their own
        // slot. Either all four are rebuilt or none are.
        val navChanged = composer.changed(navController)
        var navCallback: Any? = composer.rememberedValue()
        if (navChanged || navCallback === Composer.Empty) {
            navCallback = FAQNavigationActions(navController, 25)
            composer.updateRememberedValue(navCallback)
        }
        val secondNavChanged = composer.changed(navController)
        var secondNavCallback: Any? = composer.rememberedValue()
        if (secondNavChanged || secondNavCallback === Composer.Empty) {
            secondNavCallback = FAQNavigationActions(navController, 26)
            composer.updateRememberedValue(secondNavCallback)
        }
        val thirdNavChanged = composer.changed(navController)
        var thirdNavCallback: Any? = composer.rememberedValue()
        if (thirdNavChanged || thirdNavCallback === Composer.Empty) {
            thirdNavCallback = FAQNavigationActions(navController, 27)
            composer.updateRememberedValue(thirdNavCallback)
        }
        val fourthNavChanged = composer.changed(navController)
        var fourthNavCallback: Any? = composer.rememberedValue()
        if (fourthNavChanged || fourthNavCallback === Composer.Empty) {
            fourthNavCallback = FAQNavigationActions(navController, 28)
            composer.updateRememberedValue(fourthNavCallback)
        }
        // The callbacks are passed in index order 25, 26, 27, 28 after `activity` and `viewModel`,
        // matching the screen's parameter order.
        AddressDisplayScreen(
            activity,
            viewModel,
            navCallback as () -> Unit,
            secondNavCallback as () -> Unit,
            thirdNavCallback as () -> Unit,
            fourthNavCallback as () -> Unit,
        )
    }
}
