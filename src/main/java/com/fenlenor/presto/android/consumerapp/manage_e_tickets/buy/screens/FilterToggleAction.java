/*
 * Toggles one checkable filter entry and reports the change. Each invoke flips the Boolean in
 * checkedState, copies the new value onto the item with setChecked, then launches onItemSelected
 * with the position and the item in the given scope. Type 0 treats the item as a
 * FilterModelDuration and any other type as a FilterModelConcession. The two branches are
 * otherwise identical.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterToggleAction implements Function0 {
    public final int type;
    public final Object item;
    public final CoroutineScope scope;
    public final MutableState checkedState;
    public final Function3 onItemSelected;
    /**
     * Boxed to an Integer for onItemSelected. It is fixed at construction, so the index reported
     * is the one the item had when this action was built.
     */
    public final int position;

    public FilterToggleAction(Object item, CoroutineScope scope, MutableState checkedState, Function3 onItemSelected, int position, int type) {
        this.type = type;
        this.item = item;
        this.scope = scope;
        this.checkedState = checkedState;
        this.onItemSelected = onItemSelected;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                FilterModelDuration item = (FilterModelDuration) this.item;
                MutableState isChecked = this.checkedState;
                Function3 onItemSelected = this.onItemSelected;
                // Flip, then read back. If the state was false, true is stored first and the item
                // then receives true, so the item always matches the state after the toggle. A
                // null state value throws while unboxing.
                isChecked.setValue(Boolean.valueOf(!((Boolean) isChecked.getValue()).booleanValue()));
                item.setChecked((Boolean) isChecked.getValue());
                // The callback runs later, inside the launched coroutine, and receives the same
                // item object with its checked value already updated.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> onItemSelected.invoke(Integer.valueOf(this.position), item, continuation));
                return Unit.INSTANCE;
            // Every type other than 0 lands here. The item must be a FilterModelConcession, or the
            // cast throws ClassCastException.
            default:
                FilterModelConcession item2 = (FilterModelConcession) this.item;
                MutableState isChecked2 = this.checkedState;
                Function3 onItemSelected2 = this.onItemSelected;
                isChecked2.setValue(Boolean.valueOf(!((Boolean) isChecked2.getValue()).booleanValue()));
                item2.setChecked((Boolean) isChecked2.getValue());
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> onItemSelected2.invoke(Integer.valueOf(this.position), item2, continuation));
                return Unit.INSTANCE;
        }
    }
}
