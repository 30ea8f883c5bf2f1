package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Called with a composer to draw TextError again from the captured modifier, title and
 * balances. The second argument is not read.
 */
public final class TransferBalanceScreenContent implements Function2 {
    public final Map $balances;
    public final Modifier $modifier;
    public final String $title;

    /**
     * The changed argument is not stored. Flags are derived from the constant 7 on each call.
     */
    public TransferBalanceScreenContent(Modifier modifier, String str, Map map, int changed) {
        this.$modifier = modifier;
        this.$title = str;
        this.$balances = map;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        TransferBalanceScreenKt.TextError(this.$modifier, this.$title, this.$balances, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
