/*
 * Runs one of four no-argument actions chosen by variant, each casting first and second to the
 * types its branch needs. Variant 0 hides a bottom sheet in a new coroutine. Variant 1 hands a
 * callback a copy of a state list. Variant 2 clears a boolean state and then calls an action. Any
 * other variant replaces a state list's contents with one pass's product id. Each call returns
 * Unit.INSTANCE, which for variant 0 happens before the sheet has finished hiding.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionDismissHandler implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object first;
    public final Object second;

    public SubscriptionDismissHandler(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                BottomSheetScaffoldState bottomSheetScaffoldState = (BottomSheetScaffoldState) this.second;
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) ->
                        bottomSheetScaffoldState.getBottomSheetState().hide((kotlin.coroutines.Continuation) continuation));
                break;
            case 1:
                ((Function1) this.first).invoke(CollectionsKt.toList((SnapshotStateList) this.second));
                break;
            case 2:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                break;
            default:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                TransitPassDetails transitPassDetails = (TransitPassDetails) this.second;
                // Clearing before adding leaves exactly one element, the product id, whatever the
                // list held before. For example, a list of two ids becomes a list of one.
                snapshotStateList.clear();
                snapshotStateList.add(transitPassDetails.getProductId());
                break;
        }
        return Unit.INSTANCE;
    }
}
