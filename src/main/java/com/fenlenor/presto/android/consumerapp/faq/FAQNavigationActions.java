/*
 * Zero-argument navigation callback bound to one NavHostController, whose actionId picks one of 29
 * numbered cases or the default. Fourteen cases push a destination: the FAQ search results,
 * deletion success or connection-error screens, and lost-card transfer, setup, purchase, nickname,
 * address, payment and error screens. The remaining cases and the default pop the back stack.
 * Every branch makes exactly one navigation call and returns Unit, so callers only choose the id
 * at construction and invoke later.
 */
package com.fenlenor.presto.android.consumerapp.faq;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FAQNavigationActions implements Function0 {
    /**
     * Fixed at construction; ids 0 to 28 have their own cases, and any other value, including
     * negatives, falls through to the default pop.
     */
    public final int actionId;
    public final NavHostController navController;

    /**
     * Stores both arguments as given with no range check on the id, so an unknown id is only
     * noticed when invoke() takes the default branch.
     */
    public FAQNavigationActions(NavHostController navHostController, int i) {
        this.actionId = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        NavHostController navHostController = this.navController;
        // No branch inspects the back stack first, and the boolean returned by popBackStack is
        // discarded, so a pop with nothing to pop is silently ignored here.
        switch (i) {
            case 0:
                // Case 0 is the only one targeting this package's Screens; the other push cases
                // use the lost-card navigation Screens, written with its full name because the
                // simple name Screens already means the FAQ one.
                navHostController.navigate(Screens.FAQSearchResultScreen.INSTANCE);
                return Unit.INSTANCE;
            // Cases 1, 2, 5, 6, 8, 10, 12, 13, 16 to 19, 21, 23 and 28 all just pop, like the
            // default; because each id keeps its own case, changing what one id does means editing
            // only that case.
            case 1:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 push the deletion outcome destinations from DeleteScreens: 3 the
                // success screen, 4 the connection-error screen.
                DeleteScreens.DeleteSuccessScreens deleteSuccessScreens = DeleteScreens.DeleteSuccessScreens.INSTANCE;
                navHostController.navigate(deleteSuccessScreens);
                return Unit.INSTANCE;
            case 4:
                DeleteScreens.ConnectionError connectionError = DeleteScreens.ConnectionError.INSTANCE;
                navHostController.navigate(connectionError);
                return Unit.INSTANCE;
            case 5:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                // Cases 7, 9 and 20 open the same transfer-details destination with different
                // arguments: 7 passes 1 with IN_ACCOUNT_FLOW, 9 passes 3 with NEW_CARD_PCC_FLOW,
                // and 20 passes 2 with UNREGISTERED_FLOW.
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.TransferCardDetailsScreen(1, LostCardFlow.IN_ACCOUNT_FLOW));
                return Unit.INSTANCE;
            case 8:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.TransferCardDetailsScreen(3, LostCardFlow.NEW_CARD_PCC_FLOW));
                return Unit.INSTANCE;
            case 10:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                // Object destinations such as this one, SelectCardPurchaseCardScreen, Error and
                // ChoosePaymentMethodScreen are navigated to through their shared INSTANCE rather
                // than a new object.
                com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.PrestoCardSetUpScreen prestoCardSetUpScreen = com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.PrestoCardSetUpScreen.INSTANCE;
                navHostController.navigate(prestoCardSetUpScreen);
                return Unit.INSTANCE;
            case 12:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                // Case 14 builds its destination with false as the only argument.
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.UnregisteredPrestoScreen(false));
                return Unit.INSTANCE;
            case 15:
                com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectCardPurchaseCardScreen selectCardPurchaseCardScreen = com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectCardPurchaseCardScreen.INSTANCE;
                navHostController.navigate(selectCardPurchaseCardScreen);
                return Unit.INSTANCE;
            case 16:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.TransferCardDetailsScreen(2, LostCardFlow.UNREGISTERED_FLOW));
                return Unit.INSTANCE;
            case 21:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                // Case 22 constructs a new GoogleWalletNicknameScreen on every invocation, since
                // this destination takes no arguments but is not reached through a shared
                // INSTANCE.
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.GoogleWalletNicknameScreen());
                return Unit.INSTANCE;
            case 23:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            case 24:
                com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.Error error = com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.Error.INSTANCE;
                navHostController.navigate(error);
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 26 open the same address-edit destination and differ only in the
                // boolean passed: true for 25, false for 26.
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.AddressEditPurchaseCardScreen(true));
                return Unit.INSTANCE;
            case 26:
                navHostController.navigate(new com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.AddressEditPurchaseCardScreen(false));
                return Unit.INSTANCE;
            case 27:
                com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.ChoosePaymentMethodScreen choosePaymentMethodScreen = com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.ChoosePaymentMethodScreen.INSTANCE;
                navHostController.navigate(choosePaymentMethodScreen);
                return Unit.INSTANCE;
            case 28:
                navHostController.popBackStack();
                return Unit.INSTANCE;
            // Reached for every id outside 0 to 28, for example 29 or -1, and behaves like the
            // numbered pop cases.
            default:
                navHostController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
