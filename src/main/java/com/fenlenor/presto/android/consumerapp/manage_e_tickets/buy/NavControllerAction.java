package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 calls o() on the controller. Every other value takes the default branch with
 * StationsListScreen.
 */
public final class NavControllerAction implements Function0 {
    public final int action;
    public final NavHostController navController;

    public NavControllerAction(NavHostController navHostController, int i) {
        this.action = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.navController.o();
                return Unit.INSTANCE;
            default:
                // The 6 is passed as given, with null for the middle argument.
                NavController.n(this.navController, Screens.StationsListScreen.INSTANCE, null, 6);
                return Unit.INSTANCE;
        }
    }
}
