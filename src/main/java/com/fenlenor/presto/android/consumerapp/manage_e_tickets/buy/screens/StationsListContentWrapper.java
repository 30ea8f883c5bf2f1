/*
 * Binds a station item, a content block and a click callback so that RowStationItem can be run
 * again from just a Composer. The second invoke argument is ignored.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StationsListContentWrapper implements Function2 {
    public final Function2 content;
    public final DomainValuesItem station;
    public final Function0 onClick;

    public StationsListContentWrapper(DomainValuesItem domainValuesItem, Function2 function2, Function0 function0, int i) {
        this.content = function2;
        this.station = domainValuesItem;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 onClick = this.onClick;
        DomainValuesItem station = this.station;
        Function2 content = this.content;
        Composer composer = (Composer) obj;
        // The change mask is always updateChangedFlags(1), so the int passed to the constructor
        // has no effect on this call.
        StationsListScreenKt.RowStationItem(station, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
