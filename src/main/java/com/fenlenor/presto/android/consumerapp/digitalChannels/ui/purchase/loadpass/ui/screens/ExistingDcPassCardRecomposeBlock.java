/*
 * Holds the arguments of one ExistingDcPassCard call so the card can be drawn again with the same
 * inputs. invoke takes a Composer and an integer, which it ignores. It then calls
 * PassesContentExistingDcKt.ExistingDcPassCard with the stored fields, the Composer, and a fixed
 * flags constant passed through updateChangedFlags.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Re-runs ExistingDcPassCard with the captured arguments in constructor order. flag and
 * secondFlag share a type, as do action and secondAction, so swapping either pair still compiles.
 */
public final class ExistingDcPassCardRecomposeBlock implements Function2 {
    /**
     * The constructor stores references without copying them, so this block passes the same map
     * and state list objects on every re-run.
     */
    public final Map map;
    public final SnapshotStateList stateList;
    public final int index;
    public final StateFlow stateFlow;
    public final Modifier modifier;
    public final Function0 action;
    public final NestedScrollConnection nestedScrollConnection;
    public final boolean flag;
    public final boolean secondFlag;
    public final Function0 secondAction;

    public ExistingDcPassCardRecomposeBlock(Map map, SnapshotStateList stateList, int index, StateFlow stateFlow, Modifier modifier, Function0 action, NestedScrollConnection nestedScrollConnection, boolean flag, boolean secondFlag, Function0 secondAction, int changed) {
        this.map = map;
        this.stateList = stateList;
        this.index = index;
        this.stateFlow = stateFlow;
        this.modifier = modifier;
        this.action = action;
        this.nestedScrollConnection = nestedScrollConnection;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument must be a Composer, or the cast fails before the card is drawn. The
        // flags constant is the same on every call, whatever values the fields hold.
        PassesContentExistingDcKt.ExistingDcPassCard(this.map, this.stateList, this.index, this.stateFlow, this.modifier, this.action, this.nestedScrollConnection, this.flag, this.secondFlag, this.secondAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572913));
        return Unit.INSTANCE;
    }
}
