/*
 * Routes a view click to one of three static methods on UniversalTicketActivity, picked by the
 * integer kind fixed at construction, so one listener class can serve several buttons of the same
 * activity.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket;

import android.view.View;

public final class UniversalTicketClickListener implements View.OnClickListener {

    public final int kind;
    public final UniversalTicketActivity activity;

    public UniversalTicketClickListener(UniversalTicketActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        UniversalTicketActivity activity = this.activity;
        // Kind 0 goes to H and kind 1 goes to F. Every other value, including negatives, goes to
        // E.
        switch (kind) {
            case 0:
                UniversalTicketActivity.H(activity, view);
                return;
            case 1:
                UniversalTicketActivity.F(activity, view);
                return;
            default:
                UniversalTicketActivity.E(activity, view);
                return;
        }
    }
}
