/*
 * Wraps a no-argument action so that each call runs it exactly once, and some variants first log
 * an analytics event through FirebaseEventLogs.logEvent. Variant 8 logs a load-pass event and
 * variant 13 a purchase-success event. Variants 19 to 24 log VIEW_CART or CHECKOUT_CART for the
 * load-fund or load-pass screen. Every other variant, including values past 28 that fall to the
 * default branch, runs the action alone. Each call returns Unit.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomDismissHandler implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * This action runs on every branch and is never skipped, so a null action fails whatever the
     * variant.
     */
    public final Function0 action;

    public BottomDismissHandler(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // To add logging for a variant, give it its own case here. Removing a logging case drops
        // its event silently, because the default branch still runs the action.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                // The event is recorded before the action runs, so it is logged even if the action
                // then throws.
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_LOAD_PASS", "PhysicalCCProductSelectionScreen");
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                FirebaseEventLogs.logEvent("BUY_NEW_PRESTO_CARD_SUCCESS", "PurchaseSuccessPhysicalCCScreen");
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                // Variants 19 and 21 log the same VIEW_CART event for LoadFundScreen, and 22 and
                // 24 do the same for LoadPassScreen, so the analytics cannot tell those call sites
                // apart.
                FirebaseEventLogs.logEvent("VIEW_CART", "LoadFundScreen");
                this.action.invoke();
                break;
            case 20:
                FirebaseEventLogs.logEvent("CHECKOUT_CART", "LoadFundScreen");
                this.action.invoke();
                break;
            case 21:
                FirebaseEventLogs.logEvent("VIEW_CART", "LoadFundScreen");
                this.action.invoke();
                break;
            case 22:
                FirebaseEventLogs.logEvent("VIEW_CART", "LoadPassScreen");
                this.action.invoke();
                break;
            case 23:
                FirebaseEventLogs.logEvent("CHECKOUT_CART", "LoadPassScreen");
                this.action.invoke();
                break;
            case 24:
                FirebaseEventLogs.logEvent("VIEW_CART", "LoadPassScreen");
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
