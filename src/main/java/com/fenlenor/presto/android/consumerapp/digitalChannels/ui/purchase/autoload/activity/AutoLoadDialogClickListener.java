/*
 * Dialog button listener that keeps a screen number chosen at construction and switches on it on
 * every click to pick one of five cases. Each case only binds a local variable, to one screen's
 * class literal or, in case 3, to a static int of PrestoCardsActivity. No view, dialog or field is
 * changed, and the button index is not read.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity;

import android.content.DialogInterface;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.SetUpAutoLoadActivityForVirtualCard;

public final class AutoLoadDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selector for onClick: 0 to 3 pick their own case, and any other value, negative ones
     * included, lands in the default case.
     */
    public final int screen;

    public AutoLoadDialogClickListener(int screenNumber) {
        this.screen = screenNumber;
    }

    // The button does nothing beyond letting the dialog close.
    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonId) {
        switch (screen) {
            case 0: {
                Class<?> marker = AutoLoadActivity.class;
                break;
            }
            case 1: {
                Class<?> marker = AutoRenewActivity.class;
                break;
            }
            case 2: {
                Class<?> marker = SetGoDefaultHomeActivity.class;
                break;
            }
            case 3: {
                int marker = PrestoCardsActivity.stableMarker;
                break;
            }
            default: {
                Class<?> marker = SetUpAutoLoadActivityForVirtualCard.class;
                break;
            }
        }
    }
}
