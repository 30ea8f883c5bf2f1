/*
 * Binds a Modifier, a label and a content block, along with the caller's change mask, so that
 * SearchTextField can be run again with only a Composer.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationsListModifiedContent implements Function2 {
    public final Function2 content;
    /**
     * This is the change mask from the original call, and it is forwarded with its low bit set.
     */
    public final int changed;
    public final Modifier modifier;
    public final String label;

    public StationsListModifiedContent(Modifier modifier, String label, Function2 function2, int i) {
        this.content = function2;
        this.changed = i;
        this.modifier = modifier;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        String label = this.label;
        Composer composer = (Composer) obj;
        // OR with 1 sets the lowest bit before updateChangedFlags; for example, 6 becomes 7, and 7
        // stays 7.
        StationsListScreenKt.SearchTextField(modifier, label, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
