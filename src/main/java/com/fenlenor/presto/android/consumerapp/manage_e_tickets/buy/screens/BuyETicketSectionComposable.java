/*
 * Captures the arguments of one TransitAgencyFilterRow call so that call can run again as a
 * Function2 of Composer and int. The modifier, items, map and callback are passed through
 * unchanged as references.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuyETicketSectionComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Map map;
    public final Function2 callback;

    public BuyETicketSectionComposable(Modifier modifier, List list, Map map, Function2 function2, int i) {
        this.modifier = modifier;
        this.items = list;
        this.map = map;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 7 sets bit 0, the force flag, plus the lower two bits of the first
        // parameter's slot, which belongs to modifier. updateChangedFlags adjusts those bits
        // before the row reads them.
        BuyETicketScreenKt.TransitAgencyFilterRow(this.modifier, this.items, this.map, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
