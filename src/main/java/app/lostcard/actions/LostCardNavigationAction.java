/*
 * Picks the next lost-card screen from the live values in LostCardViewModel at the moment the
 * callback runs, not when it was built. Code 0 branches on the selected index, and every other
 * code opens the transfer-options screen labelled with the selected card's text. The controller
 * and view model are shared with the caller, and each invoke returns Unit.
 */
package app.lostcard.actions;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class LostCardNavigationAction implements Function0 {
    public final int action;
    public final NavHostController navController;
    public final LostCardViewModel viewModel;

    public LostCardNavigationAction(LostCardViewModel lostCardViewModel, NavHostController navHostController, int action) {
        this.action = action;
        this.viewModel = lostCardViewModel;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavHostController navHostController = this.navController;
        LostCardViewModel lostCardViewModel = this.viewModel;
        switch (this.action) {
            case 0:
                // The flow value is read as a Number. Index 0 goes to WeldeVanScreen, and any
                // other index, such as 1 or 2, goes to the Google Wallet selection screen.
                if (((Number) lostCardViewModel.getSelectedIndexFlow().getValue()).intValue() == 0) {
                    navHostController.navigate(Screens.WeldeVanScreen.INSTANCE);
                    break;
                } else {
                    navHostController.navigate(Screens.SelectGoogleWalletScreen.INSTANCE);
                    break;
                }
            // Any code other than 0 takes this branch, so codes 1 and 7 both open the transfer
            // options.
            default:
                StateFlow stateFlow = lostCardViewModel.getSelectedCardStateFlow();
                Object companion = Screens.TransferOptionsScreen.Companion;
                LostCardModel lostCardModel = (LostCardModel) stateFlow.getValue();
                // With no selected card, the screen is built with a null label rather than
                // skipped.
                String textToShow = lostCardModel != null ? lostCardModel.getTextToShow() : null;
                navHostController.navigate(new Screens.TransferOptionsScreen(textToShow));
                break;
        }
        return Unit.INSTANCE;
    }
}
