/*
 * Adapts a zero-argument callback so that invoke runs it once, with classId deciding what happens
 * around that call. Ids 17, 18, 21, 22 and 23 first pass FirebaseEventLogs.logEvent an event name
 * and a screen name, then run the action. Every other id only runs the action, including negative
 * ids and ids above 28, which fall to the default branch. Invoke returns Unit.INSTANCE in every
 * branch except id 2, which returns Boolean.TRUE after running the action.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action, logging an analytics event first for some variants.
public final class FirebaseLoggingAction implements Function0 {
    /**
     * Fixed at construction and selects the switch branch, so one instance always takes the same
     * path.
     */
    public final int classId;
    /**
     * Invoked exactly once per invoke call in every branch, and its own return value is discarded.
     */
    public final Function0 action;

    public FirebaseLoggingAction(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.classId) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                // This is the only branch whose result is not Unit, so a caller reading the return
                // value gets Boolean.TRUE for id 2 alone.
                return Boolean.TRUE;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                // The event is logged before the action runs, so it has already been sent if the
                // action throws.
                FirebaseEventLogs.logEvent("REPORT_LOST_TRANSFER_CARD", "LostCardScreen");
                action.invoke();
                return unit;
            case 18:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_EXISTING_NEXT", "PrestoCardTransferScreen");
                action.invoke();
                return unit;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                // Ids 21, 22 and 23 all use the TransferOptionsScreen screen name and differ only
                // in the event name.
                FirebaseEventLogs.logEvent("TRANSFER_CARD_EXISTING", "TransferOptionsScreen");
                action.invoke();
                return unit;
            case 22:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_ANONYMOUS", "TransferOptionsScreen");
                action.invoke();
                return unit;
            case 23:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_NEW", "TransferOptionsScreen");
                action.invoke();
                return unit;
            case 24:
                action.invoke();
                return unit;
            case 25:
                action.invoke();
                return unit;
            case 26:
                action.invoke();
                return unit;
            case 27:
                action.invoke();
                return unit;
            case 28:
                action.invoke();
                return unit;
            // Reached for any id outside 0 to 28.
            default:
                action.invoke();
                return unit;
        }
    }
}
