/*
 * Maps a fixed action code to one navigation step on a NavHostController, so that callers can hand
 * a no-argument callback to UI code. The code is set once in the constructor, and each invoke
 * performs that step and returns Unit.
 */
package app.lostcard.actions;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoosePaymentNavAction implements Function0 {
    public final int action;
    public final NavHostController navController;

    public ChoosePaymentNavAction(NavHostController navHostController, int action) {
        this.action = action;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 2 push a screen object from the lost-card or inquiry-form screen sets, 3 goes
        // back, and any other value, such as 4 or -1, opens the transfer-balance error screen.
        switch (this.action) {
            case 0:
                this.navController.navigate(Screens.ChoosePaymentMethodScreen.INSTANCE);
                break;
            case 1:
                this.navController.navigate(com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.SuccessScreen.INSTANCE);
                break;
            case 2:
                this.navController.navigate(com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.WebFormScreen.INSTANCE);
                break;
            case 3:
                // popBackStack's boolean result is ignored, so going back from the start
                // destination does nothing visible here.
                this.navController.popBackStack();
                break;
            default:
                this.navController.navigate(com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.Error.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
