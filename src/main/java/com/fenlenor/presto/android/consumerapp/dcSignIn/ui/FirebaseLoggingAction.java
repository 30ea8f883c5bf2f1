package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action, logging an analytics event first for some variants.
public final class FirebaseLoggingAction implements Function0 {
    /**
     * Only ids 17, 18, 21, 22 and 23 log an event. Every other id, including unknown ones, just
     * runs the action.
     */
    public final int classId;
    public final Function0 action;

    public FirebaseLoggingAction(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The action is invoked exactly once on every path.
        Function0 function0 = this.action;
        switch (this.classId) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                // Only id 2 returns Boolean.TRUE rather than Unit. Merging it with the other plain
                // cases would change what this variant returns.
                return Boolean.TRUE;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                function0.invoke();
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                // The event is logged before the action runs, so it is recorded even if the action
                // throws.
                FirebaseEventLogs.logEvent("REPORT_LOST_TRANSFER_CARD", "LostCardScreen");
                function0.invoke();
                return unit;
            case 18:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_EXISTING_NEXT", "PrestoCardTransferScreen");
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                // Cases 21 to 23 share the screen name TransferOptionsScreen and differ only in
                // the event name.
                FirebaseEventLogs.logEvent("TRANSFER_CARD_EXISTING", "TransferOptionsScreen");
                function0.invoke();
                return unit;
            case 22:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_ANONYMOUS", "TransferOptionsScreen");
                function0.invoke();
                return unit;
            case 23:
                FirebaseEventLogs.logEvent("TRANSFER_CARD_NEW", "TransferOptionsScreen");
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
