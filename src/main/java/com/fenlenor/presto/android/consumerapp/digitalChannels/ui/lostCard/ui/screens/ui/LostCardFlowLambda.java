/*
 * Replays one of three screen composables with arguments captured at construction, and the
 * constructor used fixes which one. Each constructor stores its arguments into the same Object
 * slots. invoke casts them back to the types that constructor took, so a slot's meaning depends on
 * kind. Every replay passes flags from updateChangedFlags(1) rather than a captured value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class LostCardFlowLambda implements Function2 {
    /**
     * 0 replays AddressDisplayScaffold, 1 ChoosePaymentMethodScreen and 2
     * TransferCardDetailsScreen.
     */
    public final int kind;
    public final Object first;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    /**
     * This slot holds the first StateFlow in kind 0 and a LostCardViewModel in kinds 1 and 2.
     */
    public final Object viewModel;
    /**
     * Holds the second StateFlow in kind 0, a Function0 in kind 1 and a String in kind 2.
     */
    public final Object state;
    /**
     * Holds a Function1 in kind 0, a Function0 in kind 1 and a LostCardFlow in kind 2.
     */
    public final Object callback;

    public LostCardFlowLambda(Map map, StateFlow firstFlow, StateFlow secondFlow, Function0 onA, Function0 onB, Function1 callback, Function0 onC, int i) {
        this.kind = 0;
        this.first = map;
        this.viewModel = firstFlow;
        this.state = secondFlow;
        this.onA = onA;
        this.onB = onB;
        this.callback = callback;
        this.onC = onC;
    }

    public LostCardFlowLambda(LostCardActivity lostCardActivity, Function0 onA, Function0 onB, Function0 onC, LostCardViewModel lostCardViewModel, Function0 state, Function0 callback, int i) {
        this.kind = 1;
        this.first = lostCardActivity;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.viewModel = lostCardViewModel;
        this.state = state;
        this.callback = callback;
    }

    public LostCardFlowLambda(Integer first, LostCardViewModel lostCardViewModel, Function0 onA, Function0 onB, Function0 onC, String state, LostCardFlow lostCardFlow, int i) {
        this.kind = 2;
        this.first = first;
        this.viewModel = lostCardViewModel;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.state = state;
        this.callback = lostCardFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        // Any kind other than 0 and 1 falls to the default branch, which is how kind 2 reaches
        // TransferCardDetailsScreen.
        switch (i) {
            case 0:
                // Casts follow the kind 0 constructor; a slot holding another type would throw
                // ClassCastException here.
                AddressDisplayScreenKt.AddressDisplayScaffold((Map) this.first, (StateFlow) this.viewModel, (StateFlow) this.state, this.onA, this.onB, (Function1) this.callback, this.onC, composer, a);
                break;
            case 1:
                ChoosePaymentMethodScreenKt.ChoosePaymentMethodScreen((LostCardActivity) this.first, this.onA, this.onB, this.onC, (LostCardViewModel) this.viewModel, (Function0) this.state, (Function0) this.callback, composer, a);
                break;
            default:
                TransferCardDetailsScreenKt.TransferCardDetailsScreen((Integer) this.first, (LostCardViewModel) this.viewModel, this.onA, this.onB, this.onC, (String) this.state, (LostCardFlow) this.callback, composer, a);
                break;
        }
        return Unit.INSTANCE;
    }
}
