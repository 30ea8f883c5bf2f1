/*
 * Maps an integer index onto a NavHostController call, so screens can share one Function0 type for
 * going to the send, group-ticket or result screens, or for going back.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions chosen by actionIndex. 0 and 3 both pass SendETicket, and 2 and 4 both call
 * popBackStack(), so either index gives the same result.
 */
public final class ETicketListNavigationAction implements Function0<Unit> {
    public final int actionIndex;
    public final NavHostController navController;

    /**
     * Any index outside 0 to 4, negative ones included, falls to the default branch and navigates
     * to SuccessErrorScreen.
     */
    public ETicketListNavigationAction(NavHostController navHostController, int i) {
        this.actionIndex = i;
        this.navController = navHostController;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                this.navController.navigate(Screens.SendETicket.INSTANCE);
                break;
            case 1:
                this.navController.navigate(Screens.GroupETicketScreen.INSTANCE);
                break;
            case 2:
                // The boolean that popBackStack returns is discarded, so a pop on an empty back
                // stack goes unreported here.
                this.navController.popBackStack();
                break;
            case 3:
                this.navController.navigate(Screens.SendETicket.INSTANCE);
                break;
            case 4:
                this.navController.popBackStack();
                break;
            default:
                this.navController.navigate(Screens.SuccessErrorScreen.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
