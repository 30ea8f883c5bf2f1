/*
 * Applies a choice from the transit-agency dropdown. It shows the agency's enLabel, hands the
 * agency to onAgencySelected in a new coroutine, and collapses the menu through expandedState.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TransitAgencyDropdownAction implements Function0 {
    public final GetDomainValuesItem agency;
    public final CoroutineScope scope;
    public final MutableState selectedLabelState;
    public final Function2 onAgencySelected;
    public final MutableState expandedState;

    public TransitAgencyDropdownAction(GetDomainValuesItem getDomainValuesItem, CoroutineScope coroutineScope, MutableState mutableState, Function2 function2, MutableState mutableState2) {
        this.agency = getDomainValuesItem;
        this.scope = coroutineScope;
        this.selectedLabelState = mutableState;
        this.onAgencySelected = function2;
        this.expandedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GetDomainValuesItem agency = this.agency;
        String label = agency.getEnLabel();
        // A null enLabel is stored as the empty string, so selectedLabelState never holds null.
        this.selectedLabelState.setValue(label == null ? "" : label);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> this.onAgencySelected.invoke(agency, continuation));
        // The menu collapses as soon as launch returns, not after the callback finishes, so it
        // closes even while onAgencySelected is still running or suspended.
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
