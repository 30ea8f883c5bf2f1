/*
 * Adapts a one-argument callback into a no-argument action whose argument is fixed by variant.
 * Variant 0 passes null. Variants 1 to 5 first log a BUY_NEW_PRESTO_CARD_LOAD_FUNDS event for
 * PhysicalCCProductSelectionScreen and then pass an integer. Variant 6 passes a new
 * UpdateAddressScreen destination, and any other value passes -1. Each call returns Unit.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * The callback is raw-typed, so it can receive integers, null or a destination object, and it
     * must accept whichever kind its variant sends.
     */
    public final Function1 callback;

    public ActionLambda(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(null);
                break;
            case 1:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_FUNDS", "PhysicalCCProductSelectionScreen");
                // Variants 1, 2 and 3 pass 10, 20 and 50, while variants 4 and 5 both pass 0.
                this.callback.invoke(10);
                break;
            case 2:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_FUNDS", "PhysicalCCProductSelectionScreen");
                this.callback.invoke(20);
                break;
            case 3:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_FUNDS", "PhysicalCCProductSelectionScreen");
                this.callback.invoke(50);
                break;
            case 4:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_FUNDS", "PhysicalCCProductSelectionScreen");
                this.callback.invoke(0);
                break;
            case 5:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_FUNDS", "PhysicalCCProductSelectionScreen");
                this.callback.invoke(0);
                break;
            case 6:
                this.callback.invoke(new PhysicalCCDest.UpdateAddressScreen());
                break;
            default:
                // Any variant outside 0 to 6, for example 7, lands here and passes -1 with no
                // event logged.
                this.callback.invoke(-1);
                break;
        }
        return Unit.INSTANCE;
    }
}
