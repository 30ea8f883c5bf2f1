/*
 * Lambda object that moves a NavHostController through the refund flow. Indices 0, 2, 4 and 5 pop
 * back one screen, 1 opens Summary, 3 opens Confirmation, and any other index opens SuccessError.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundNavigationAction implements Function0<Unit> {
    public final int action;
    public final NavHostController navController;

    public RefundNavigationAction(NavHostController navHostController, int action) {
        this.action = action;
        this.navController = navHostController;
    }

    // The action index selects either a step back or navigation to one of the refund screens
    @Override
    public final Unit invoke() {
        // Each call performs exactly one navigation step and returns Unit.
        switch (this.action) {
            case 0:
                this.navController.popBackStack();
                break;
            case 1:
                this.navController.navigate(Screens.Summary.INSTANCE);
                break;
            case 2:
                this.navController.popBackStack();
                break;
            case 3:
                this.navController.navigate(Screens.Confirmation.INSTANCE);
                break;
            case 4:
                this.navController.popBackStack();
                break;
            case 5:
                this.navController.popBackStack();
                break;
            // Index 6, or any larger or negative value, lands here and opens SuccessError.
            default:
                this.navController.navigate(Screens.SuccessError.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
