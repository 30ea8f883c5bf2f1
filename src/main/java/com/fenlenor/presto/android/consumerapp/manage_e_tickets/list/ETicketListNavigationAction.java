package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions chosen by actionIndex. 0 and 3 both pass SendETicket, and 2 and 4 both call
 * o(), so either index gives the same result.
 */
public final class ETicketListNavigationAction implements Function0<Unit> {
    public final int actionIndex;
    public final NavHostController navController;

    public ETicketListNavigationAction(NavHostController navHostController, int i) {
        this.actionIndex = i;
        this.navController = navHostController;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                NavController.n(this.navController, Screens.SendETicket.INSTANCE, null, 6);
                break;
            case 1:
                NavController.n(this.navController, Screens.GroupETicketScreen.INSTANCE, null, 6);
                break;
            case 2:
                this.navController.o();
                break;
            case 3:
                NavController.n(this.navController, Screens.SendETicket.INSTANCE, null, 6);
                break;
            case 4:
                this.navController.o();
                break;
            default:
                // Any index not listed, including negative ones, passes SuccessErrorScreen.
                NavController.n(this.navController, Screens.SuccessErrorScreen.INSTANCE, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
