/*
 * Builds the lost-card navigation graph. Invoking a LostCardNavGraphBuilder adds one Compose
 * destination per Screens route class, and each destination is backed by a content object created
 * once from the shared activity, view model and controller. Because the class is a
 * (NavGraphBuilder) -> Unit, an instance can be passed wherever a graph-building lambda is
 * expected. At render time each destination forwards the AnimatedContentScope receiver and the
 * back-stack entry to its content object's invoke. The content objects live as long as the graph
 * and are reused by every composition of their route.
 */
package app.lostcard.actions

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.faq.ViewModelCallback

/** Registers every lost-card screen as a composable destination of the nav graph. */
class LostCardNavGraphBuilder(val activity: LostCardActivity, val isCardLinked: Boolean, val isCardActive: Boolean,val viewModel: LostCardViewModel, val navController: NavHostController): (NavGraphBuilder) -> Unit {
    /**
     * Each block below follows the same three steps: construct the content object, look up the
     * ComposeNavigator, then register a destination whose route is a Screens class with an empty
     * typeMap.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // This is built outside composition, so the object and its captured isCardLinked and
        // isCardActive values stay fixed until the graph is built again. Changing those flags
        // later has no effect on this screen unless invoke runs again.
        val screenContent = LostCardScreenComposable(activity,isCardLinked,isCardActive,viewModel,navController)
        val providerSupplier = builder.provider
        // getNavigator returns the ComposeNavigator already registered on the provider and throws
        // if none is registered. Every later lookup here returns that same navigator.
        val navigator = providerSupplier.getNavigator(ComposeNavigator::class.java)
        // The empty typeMap only works while the route class holds no properties of custom types.
        // A route that gains such an argument needs its NavType listed here. Inside the content
        // lambda, this is the AnimatedContentScope receiver supplied by ComposeNavigator.
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator, route = Screens.LostCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent(this, entry) })
        )

        // Across the LostCardDestination calls, only the integer and the argument order differ.
        // Each call uses a different integer from 0 to 7, so reusing one would give two routes the
        // same value.
        val screenContent1 = LostCardDestination(viewModel,navController,1)
        val navigator1 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator1, route = Screens.PrestoTransferCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent1(this, entry) })
        )

        val screenContent2 = LostCardDestination(viewModel,navController,2)
        val navigator2 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator2, route = Screens.TransferOptionsScreen::class, typeMap = emptyMap(), content = { entry -> screenContent2(this, entry) })
        )

        // The transfer-success route is rendered by ViewModelCallback, which takes a number, the
        // activity and the view model, not by a lost-card content class.
        val screenContent3 = ViewModelCallback(5,activity,viewModel)
        val navigator3 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator3, route = Screens.PrestoCardTransferSuccessfulScreen::class, typeMap = emptyMap(), content = { entry -> screenContent3(this, entry) })
        )

        // This is the only LostCardNavContent call that has three arguments and no integer.
        val screenContent4 = LostCardNavContent(viewModel, navController, activity)
        val navigator4 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator4, route = Screens.TransferCardDetailsScreen::class, typeMap = emptyMap(), content = { entry -> screenContent4(this, entry) })
        )

        val screenContent5 = LostCardDestination(viewModel,navController,3)
        val navigator5 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator5, route = Screens.UnregisteredPrestoScreen::class, typeMap = emptyMap(), content = { entry -> screenContent5(this, entry) })
        )

        // LostCardNavContent is called with its arguments in several orders, so these calls
        // resolve to different constructors. Swapping two arguments can switch the constructor or
        // stop compilation.
        val screenContent6 = LostCardNavContent(activity, viewModel, navController,2)
        val navigator6 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator6, route = Screens.WeldeVanScreen::class, typeMap = emptyMap(), content = { entry -> screenContent6(this, entry) })
        )

        val screenContent7 = LostCardNavContent(activity, navController, viewModel,3)
        val navigator7 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator7, route = Screens.SelectGoogleWalletScreen::class, typeMap = emptyMap(), content = { entry -> screenContent7(this, entry) })
        )

        // Here navController comes before viewModel, unlike the earlier LostCardDestination
        // calls, so a different constructor is chosen.
        val screenContent8 = LostCardDestination(navController,viewModel,4)
        val navigator8 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator8, route = Screens.PrestoCardSetUpScreen::class, typeMap = emptyMap(), content = { entry -> screenContent8(this, entry) })
        )

        val screenContent9 = LostCardDestination(navController,viewModel,5)
        val navigator9 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator9, route = Screens.GoogleWalletNicknameScreen::class, typeMap = emptyMap(), content = { entry -> screenContent9(this, entry) })
        )

        val screenContent10 = LostCardDestination(viewModel,navController,6)
        val navigator10 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator10, route = Screens.CardDetailsPurchaseCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent10(this, entry) })
        )

        val screenContent11 = LostCardNavContent(activity, viewModel, navController,4)
        val navigator11 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator11, route = Screens.AddressShowPurchaseCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent11(this, entry) })
        )

        val screenContent12 = LostCardDestination(viewModel,navController,7)
        val navigator12 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator12, route = Screens.SelectCardPurchaseCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent12(this, entry) })
        )

        val screenContent13 = LostCardDestination(navController,viewModel,0)
        val navigator13 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator13, route = Screens.AddressEditPurchaseCardScreen::class, typeMap = emptyMap(), content = { entry -> screenContent13(this, entry) })
        )

        // This call shares the integer 0 with the call above, but it builds a LostCardNavContent
        // rather than a LostCardDestination.
        val screenContent14 = LostCardNavContent(activity, navController, viewModel,0)
        val navigator14 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator14, route = Screens.ChoosePaymentMethodScreen::class, typeMap = emptyMap(), content = { entry -> screenContent14(this, entry) })
        )

        // The Error route uses the ViewModelCallback constructor that takes only the controller and the
        // activity, without the view model.
        val screenContent15 = ViewModelCallback(navController,activity)
        // Error is the final route. Every block creates its own content instance, so no two routes
        // share one.
        val navigator15 = providerSupplier.getNavigator(ComposeNavigator::class.java)
        builder.destination(
            ComposeNavigatorDestinationBuilder(navigator15, route = Screens.Error::class, typeMap = emptyMap(), content = { entry -> screenContent15(this, entry) })
        )
    }
}
