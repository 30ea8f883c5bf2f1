/*
 * Draws a title and value row or a transit pass view, depending on the variant. Variant 0 uses the
 * success screen's TitleValueRow, and variant 1 uses the summary screen's TitleValueItem. Any
 * other variant renders TransitPassView with pass details and an edit callback. The primary and
 * secondary slots hold Strings for the row variants and pass details plus a callback for the pass
 * variant. The two booleans are forwarded to whichever target is called.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.TransitPassViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultScreenComposable implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * For the string form the caller must pass variant 0 or 1. Any other value would send the
     * Strings to the pass branch and fail its casts.
     */
    public ResultScreenComposable(String title, String value, boolean firstFlag, boolean secondFlag, int changed, int variant) {
        this.variant = variant;
        this.primary = title;
        this.secondary = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * This form always selects the pass view. It stores the details as primary and the edit
     * callback as secondary.
     */
    public ResultScreenComposable(boolean firstFlag, TransitPassDetails passDetails, Function0 onEditOptionsClick, boolean secondFlag, int changed) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.primary = passDetails;
        this.secondary = onEditOptionsClick;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch gives its target a mask with only the lowest bit set, forcing it to draw on
        // this call.
        switch (this.variant) {
            case 0:
                {
                    String title = (String) this.primary;
                    String value = (String) this.secondary;
                    Composer composer = (Composer) p1;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SuccessScreenKtKt.TitleValueRow(title, value, this.firstFlag, this.secondFlag, composer, flags);
                    break;
                }
            case 1:
                {
                    String title = (String) this.primary;
                    String value = (String) this.secondary;
                    Composer composer = (Composer) p1;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SummaryScreenKt.TitleValueItem(title, value, this.firstFlag, this.secondFlag, composer, flags);
                    break;
                }
            default:
                {
                    TransitPassDetails passDetails = (TransitPassDetails) this.primary;
                    Function0 onEditOptionsClick = (Function0) this.secondary;
                    Composer composer = (Composer) p1;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // For the pass view, firstFlag goes first and secondFlag fourth, matching the
                    // order of the constructor parameters.
                    TransitPassViewKt.TransitPassView(this.firstFlag, passDetails, onEditOptionsClick, this.secondFlag, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
