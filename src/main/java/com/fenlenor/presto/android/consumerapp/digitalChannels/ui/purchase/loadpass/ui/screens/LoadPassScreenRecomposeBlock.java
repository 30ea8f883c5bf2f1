/*
 * Captures every argument of a LoadPassScreenUI call, twenty-three values plus the caller's
 * changed flags, so the screen can be composed again with the same inputs. invoke receives a
 * Composer and an integer, which it ignores. It passes the stored values back in constructor
 * order, then the Composer, then three flag words built by updateChangedFlags. Unlike the card
 * blocks in this package, it keeps changed and folds it into the first flag word, so the original
 * call's change information carries into the re-run.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoadPassScreenRecomposeBlock implements Function2 {
    public final Map map;
    /**
     * The same controller instance is forwarded on every re-run, so any navigation goes through
     * the controller of the first composition.
     */
    public final NavController navController;
    public final StateFlow stateFlow;
    public final StateFlow secondStateFlow;
    public final StateFlow thirdStateFlow;
    public final StateFlow fourthStateFlow;
    public final StateFlow fifthStateFlow;
    public final boolean flag;
    public final Pair pair;
    public final SharedFlow sharedFlow;
    public final SharedFlow secondSharedFlow;
    public final StateFlow sixthStateFlow;
    public final SharedFlow thirdSharedFlow;
    public final Function1 callback;
    public final Function0 action;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final SharedFlow fourthSharedFlow;
    public final Function0 sixthAction;
    /**
     * This is the only field that is not an argument of the screen itself. Keeping it lets the
     * first flag word start from the caller's value rather than a constant.
     */
    public final int changed;

    /**
     * Many parameters share a type: six StateFlows, four SharedFlows, three Function1 and six
     * Function0 values. Reordering arguments at a call site therefore still compiles but hands the
     * screen the wrong flow or handler.
     */
    public LoadPassScreenRecomposeBlock(Map map, NavController navController, StateFlow stateFlow, StateFlow secondStateFlow, StateFlow thirdStateFlow, StateFlow fourthStateFlow, StateFlow fifthStateFlow, boolean flag, Pair pair, SharedFlow sharedFlow, SharedFlow secondSharedFlow, StateFlow sixthStateFlow, SharedFlow thirdSharedFlow, Function1 callback, Function0 action, Function1 secondCallback, Function1 thirdCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, SharedFlow fourthSharedFlow, Function0 sixthAction, int changed) {
        this.map = map;
        this.navController = navController;
        this.stateFlow = stateFlow;
        this.secondStateFlow = secondStateFlow;
        this.thirdStateFlow = thirdStateFlow;
        this.fourthStateFlow = fourthStateFlow;
        this.fifthStateFlow = fifthStateFlow;
        this.flag = flag;
        this.pair = pair;
        this.sharedFlow = sharedFlow;
        this.secondSharedFlow = secondSharedFlow;
        this.sixthStateFlow = sixthStateFlow;
        this.thirdSharedFlow = thirdSharedFlow;
        this.callback = callback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.fourthSharedFlow = fourthSharedFlow;
        this.sixthAction = sixthAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in so the re-run counts as forced. updateChangedFlags then adjusts the
        // other bits before they reach the composable; the second and third flag words (the
        // parameters past the twentieth) carry no changes.
        LoadPassScreenKt.LoadPassScreenUI(this.map, this.navController, this.stateFlow, this.secondStateFlow, this.thirdStateFlow, this.fourthStateFlow, this.fifthStateFlow, this.flag, this.pair, this.sharedFlow, this.secondSharedFlow, this.sixthStateFlow, this.thirdSharedFlow, this.callback, this.action, this.secondCallback, this.thirdCallback, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.fourthSharedFlow, this.sixthAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(0), RecomposeScopeImplKt.updateChangedFlags(0));
        return Unit.INSTANCE;
    }
}
