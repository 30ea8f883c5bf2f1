/*
 * Runs one navigation step on the buy-e-ticket NavHostController when invoked, as a no-argument
 * callback.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 pops the back stack. Every other value takes the default branch with
 * StationsListScreen.
 */
public final class NavControllerAction implements Function0<Unit> {
    public final int action;
    public final NavHostController navController;

    public NavControllerAction(NavHostController navHostController, int i) {
        this.action = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                // popBackStack returns false when nothing could be popped. That result is dropped,
                // so invoke behaves the same either way.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // Each call pushes StationsListScreen on top of the current stack, so repeated
                // calls add repeated entries.
                this.navController.navigate(Screens.StationsListScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
