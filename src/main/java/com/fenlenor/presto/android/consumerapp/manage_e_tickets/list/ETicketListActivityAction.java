/*
 * Several activity callbacks share this one Function0 class, picked by actionIndex. 0 restarts
 * ETicketListActivity with CLEAR_TOP. 1 opens LandingPageActivity as a new, cleared task and
 * finishes this activity. 2 opens BuyETicketActivity. Any other value asks the activity to
 * refresh. Every branch returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ETicketListActivityAction implements Function0<Unit> {
    public final int actionIndex;
    public final ETicketListActivity activity;

    public ETicketListActivityAction(ETicketListActivity eTicketListActivity, int i) {
        this.actionIndex = i;
        this.activity = eTicketListActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                Intent loadIntent = new Intent(this.activity, ETicketListActivity.class);
                // With CLEAR_TOP, if an ETicketListActivity is already in the task, the activities
                // above it are closed rather than another copy being stacked.
                loadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(loadIntent);
                break;
            case 1:
                Intent goToHomeScreen = new Intent(this.activity, LandingPageActivity.class);
                goToHomeScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(goToHomeScreen);
                this.activity.finish();
                break;
            case 2:
                Intent intent = new Intent(this.activity, BuyETicketActivity.class);
                this.activity.startActivity(intent);
                break;
            // Indexes 3 and 4 share the default refresh path with any unknown or negative index,
            // and each calls requestRefresh(true).
            case 3:
            case 4:
            default:
                this.activity.requestRefresh(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
