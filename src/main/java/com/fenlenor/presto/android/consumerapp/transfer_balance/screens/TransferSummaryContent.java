package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Called with a composer to draw MinAmountText again from the captured modifier, balances
 * and amount. The second argument is not read.
 */
public final class TransferSummaryContent implements Function2 {
    public final double $amount;
    public final Map $balances;
    public final Modifier $modifier;

    /**
     * The changed argument is not stored. Flags are derived from the constant 7 on each call.
     */
    public TransferSummaryContent(Modifier modifier, Map map, double d, int changed) {
        this.$modifier = modifier;
        this.$balances = map;
        this.$amount = d;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        TransferBalanceScreenKt.MinAmountText(this.$modifier, this.$balances, this.$amount, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
