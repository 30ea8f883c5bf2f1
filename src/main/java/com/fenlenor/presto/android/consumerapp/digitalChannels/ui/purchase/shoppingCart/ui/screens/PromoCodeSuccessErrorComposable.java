/*
 * Keeps the eight arguments of a PromoCodeEntry call, along with its change and defaults masks, so
 * Compose can run the promo-code entry again with a Composer. The Map and both callbacks are
 * forwarded as the same references on every run.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCodeSuccessErrorComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isSuccess;
    public final String $message;
    public final Function1 $onApply;
    public final Map $resId;
    public final Function1 $showDialog;
    public final boolean $showMessage;
    public final String $title;
    public final int $type;

    /**
     * The argument order matches the call in invoke.
     */
    public PromoCodeSuccessErrorComposable(Map resId, Function1 showDialog, Function1 onApply, boolean isSuccess, boolean showMessage, int type, String title, String message, int changed, int defaults) {
        this.$resId = resId;
        this.$showDialog = showDialog;
        this.$onApply = onApply;
        this.$isSuccess = isSuccess;
        this.$showMessage = showMessage;
        this.$type = type;
        this.$title = title;
        this.$message = message;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // Only the change mask gains the force bit; $$default is passed raw, because it marks the
        // parameters that fall back to their defaults, and a re-run must keep those.
        PromoCodeSuccessErrorKt.PromoCodeEntry(this.$resId, this.$showDialog, this.$onApply, this.$isSuccess, this.$showMessage, this.$type, this.$title, this.$message, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
