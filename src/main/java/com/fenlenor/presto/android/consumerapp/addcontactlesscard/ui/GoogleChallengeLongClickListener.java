/*
 * Handles long clicks; both branches return true, so the long press is reported as consumed and
 * the view does not fall back to its own long-click handling.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen;

public final class GoogleChallengeLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public GoogleChallengeLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The kind only picks a branch; the result is the same for 0 and any other value.
        switch (this.kind) {
            case 0:

                return true;
            default:

                int defaultValue = GoogleChallengeRequestScreen.defaultCode;
                return true;
        }
    }
}
