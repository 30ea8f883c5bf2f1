/*
 * Stores the flag of a NoPassesPlaceholder call. When invoked with a Composer, it calls
 * NoPassesPlaceholder again with that flag and updateChangedFlags(1), ignoring the integer it is
 * given.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoPassesPlaceholderRecomposeBlock implements Function2 {
    public final boolean flag;

    public NoPassesPlaceholderRecomposeBlock(boolean flag, int changed) {
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PassesContentExistingDcKt.NoPassesPlaceholder(this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
