/*
 * Turns a no-argument callback into a view-model update, chosen by the action code fixed at
 * construction. Codes 0 and 1 set the quantity state. Codes 2 to 8 and any other value set the
 * selected index, and most of them first log a Firebase event.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardPurchaseClickAction implements Function0 {
    /**
     * Action code that picks the branch in invoke; any value outside 0 to 8 falls to the default
     * branch.
     */
    public final int action;
    public final LostCardViewModel viewModel;

    public CardPurchaseClickAction(LostCardViewModel lostCardViewModel, int i) {
        this.action = i;
        this.viewModel = lostCardViewModel;
    }

    @Override
    public final Object invoke() {
        String eventName;
        // Codes pair up. 2 and 3 log TRANSFER_CARD_NEW_PHYSCC and select index 0, while 4 and 5
        // log TRANSFER_CARD_NEW_DIGCC and select index 1. 6 and 8 select 0 and 1 without logging
        // anything.
        switch (this.action) {
            case 0:
                this.viewModel.getQuantityState().setValue(2);
                break;
            case 1:
                this.viewModel.getQuantityState().setValue(1);
                break;
            case 2:
                eventName = "TRANSFER_CARD_NEW_PHYSCC";
                FirebaseEventLogs.logEvent(eventName, "SelectCardPurchaseScreen");
                this.viewModel.setSelectedIndex(0);
                break;
            case 3:
                eventName = "TRANSFER_CARD_NEW_PHYSCC";
                FirebaseEventLogs.logEvent(eventName, "SelectCardPurchaseScreen");
                this.viewModel.setSelectedIndex(0);
                break;
            case 4:
                eventName = "TRANSFER_CARD_NEW_DIGCC";
                FirebaseEventLogs.logEvent(eventName, "SelectCardPurchaseScreen");
                this.viewModel.setSelectedIndex(1);
                break;
            case 5:
                eventName = "TRANSFER_CARD_NEW_DIGCC";
                FirebaseEventLogs.logEvent(eventName, "SelectCardPurchaseScreen");
                this.viewModel.setSelectedIndex(1);
                break;
            case 6:
                this.viewModel.setSelectedIndex(0);
                break;
            case 7:
                eventName = "TRANSFER_CARD_ANONYMOUS_PHYSCC";
                FirebaseEventLogs.logEvent(eventName, "SelectCardUnregisteredPrestoScreen");
                this.viewModel.setSelectedIndex(0);
                break;
            case 8:
                this.viewModel.setSelectedIndex(1);
                break;
            default:
                // Example: an action of 9 or -1 lands here, logs TRANSFER_CARD_ANONYMOUS_DIGCC
                // under SelectCardUnregisteredPrestoScreen and selects index 1.
                FirebaseEventLogs.logEvent("TRANSFER_CARD_ANONYMOUS_DIGCC", "SelectCardUnregisteredPrestoScreen");
                this.viewModel.setSelectedIndex(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
