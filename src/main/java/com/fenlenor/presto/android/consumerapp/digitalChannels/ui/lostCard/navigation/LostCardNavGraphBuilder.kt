package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.lostcard.actions.LostCardClickAction
import app.lostcard.actions.LostCardNavigationAction
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDisplayScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CardDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.ChoosePaymentMethodScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.GoogleWalletNicknameScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardSetUpScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferSuccessfulScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.SelectCardPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.SelectGoogleWalletScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferCardDetailsScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferOptionsScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.UnregisteredPrestoScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.faq.FAQNavigationActions
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen

/**
 * Registers the lost-card routes. Navigation steps are FAQNavigationActions' numbered steps,
 * activity steps LostCardClickAction's. Screens.WeldeVanScreen is not registered: no screen for it
 * is in the tree.
 */
fun NavGraphBuilder.LostCardNavGraphBuilder(
    lostCardActivity: LostCardActivity?,
    isVCHybrid: Boolean,
    isFromSettings: Boolean,
    viewModel: LostCardViewModel?,
    navController: NavHostController
) {
    val activity = lostCardActivity!!
    val model = viewModel!!
    val nav: (Int) -> () -> Unit = { id -> { FAQNavigationActions(navController, id).invoke() } }
    val act: (Int) -> () -> Unit = { id -> { LostCardClickAction(activity, id).invoke() } }

    composable<Screens.LostCardScreen> {
        LostCardScreen(
            activity, isVCHybrid, isFromSettings, model,
            onBackClickNav = act(8),
            navigateToSuccess = { card: LostCardModel -> navController.navigate(Screens.TransferOptionsScreen(card.textToShow)) },
            navigateToError = nav(24),
            navigateToLockCard = {},
            navigateToTransferCard = { LostCardNavigationAction(model, navController, 1).invoke() },
            cdnScreenName = stringResource(R.string.report_lost_card_screen)
        )
    }
    composable<Screens.PrestoTransferCardScreen> { entry ->
        val card = model.selectedCardStateFlow.value
        PrestoCardTransferScreen(
            entry.toRoute<Screens.PrestoTransferCardScreen>().selectedCard.orEmpty(), card?.isPhysicalCCCard, model,
            onBackClickNav = nav(6), next = nav(7), cdnScreenName = stringResource(R.string.report_lost_card_screen)
        )
    }
    composable<Screens.TransferOptionsScreen> { entry ->
        val card = model.selectedCardStateFlow.value
        TransferOptionsScreen(
            title = entry.toRoute<Screens.TransferOptionsScreen>().selectedCard,
            showBanner = card?.isPhysicalCCCard,
            navigateToPrestoCard = { navController.navigate(Screens.PrestoTransferCardScreen(card?.textToShow)) },
            navigateToUnregisteredPrestoCard = nav(14),
            navigateToPurchasePrestoCard = nav(15),
            onBackClickNav = nav(16),
            viewModel = model,
            cdnScreenName = stringResource(R.string.report_lost_card_screen),
            isAddCard = model.isCCCardLinkableFlow.value
        )
    }
    composable<Screens.PrestoCardTransferSuccessfulScreen> { entry ->
        PrestoCardTransferSuccessfulScreen(
            entry.toRoute<Screens.PrestoCardTransferSuccessfulScreen>().isUnregisteredCard,
            act(3), act(4), model, stringResource(R.string.report_lost_card_screen)
        )
    }
    composable<Screens.TransferCardDetailsScreen> { entry ->
        val route = entry.toRoute<Screens.TransferCardDetailsScreen>()
        TransferCardDetailsScreen(
            status = route.transferType,
            viewModel = model,
            completeTransfer = { navController.navigate(Screens.PrestoCardTransferSuccessfulScreen(route.transferType)) },
            backButtonNavigation = { navController.popBackStack() },
            navigateToTermsConditions = act(7),
            cdnScreenName = stringResource(R.string.report_lost_card_screen),
            userType = route.flowType
        )
    }
    composable<Screens.UnregisteredPrestoScreen> {
        UnregisteredPrestoScreen(
            model, nav(13), { LostCardNavigationAction(model, navController, 0).invoke() },
            stringResource(R.string.report_lost_card_screen)
        )
    }
    composable<Screens.SelectGoogleWalletScreen> {
        SelectGoogleWalletScreen(activity, nav(21), nav(22), model)
    }
    composable<Screens.PrestoCardSetUpScreen> {
        PrestoCardSetUpScreen(nav(19), nav(20), model)
    }
    composable<Screens.GoogleWalletNicknameScreen> { entry ->
        val route = entry.toRoute<Screens.GoogleWalletNicknameScreen>()
        GoogleWalletNicknameScreen(nav(12), { AgreementCallback(29, navController, route).invoke() }, model)
    }
    // A physical card needs a shipping address before payment; a wallet card goes to payment.
    composable<Screens.CardDetailsPurchaseCardScreen> { entry ->
        val cardSubType = entry.toRoute<Screens.CardDetailsPurchaseCardScreen>().cardSubType
        CardDetailsPurchaseCardScreen(
            model, cardSubType,
            onNext = {
                if (cardSubType == CardSubType.PhysicalCC) navController.navigate(Screens.AddressShowPurchaseCardScreen)
                else navController.navigate(Screens.ChoosePaymentMethodScreen)
            },
            onBackClickNav = nav(17)
        )
    }
    composable<Screens.AddressShowPurchaseCardScreen> {
        AddressDisplayScreen(activity, model, nav(25), nav(26), nav(27), nav(28))
    }
    // Option 0 is the physical card, 1 the wallet card.
    composable<Screens.SelectCardPurchaseCardScreen> {
        SelectCardPurchaseCardScreen(model, nav(18)) { option ->
            navController.navigate(Screens.CardDetailsPurchaseCardScreen(if (option == 0) CardSubType.PhysicalCC else CardSubType.VirtualCC))
        }
    }
    // Once the address is saved, back to the address shown.
    composable<Screens.AddressEditPurchaseCardScreen> { entry ->
        AddressDetailsPurchaseCardScreen(
            entry.toRoute<Screens.AddressEditPurchaseCardScreen>().isEditAddress,
            nav(29), { navController.popBackStack() }, model
        )
    }
    composable<Screens.ChoosePaymentMethodScreen> {
        ChoosePaymentMethodScreen(activity, nav(8), nav(9), act(0), model, act(1), act(2))
    }
    composable<Screens.Error> {
        ErrorScreen(false, nav(23), act(5), act(6))
    }
}
