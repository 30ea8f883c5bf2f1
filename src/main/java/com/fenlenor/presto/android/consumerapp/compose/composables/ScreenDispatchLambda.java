/*
 * Saves the arguments of one of three composable calls and replays the one that matches its
 * variant on the Composer passed to invoke: a bordered button, a web view screen or a completed
 * step card. Each constructor fixes the variant and fills the three untyped slots, the boolean
 * flag and two ints. invoke casts the slots back to the types that call needs.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.CompletedStepCardKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * In variants 0 and 1, firstInt holds the changed flags and secondInt the default bitmask. In
     * variant 2, firstInt is a plain argument and secondInt holds the changed flags.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Variant 0: first holds the button text and third the click handler.
     */
    public ScreenDispatchLambda(String str, Modifier modifier, boolean flag, Function0 function0, int firstInt, int secondInt) {
        this.variant = 0;
        this.first = str;
        this.second = modifier;
        this.flag = flag;
        this.third = function0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 1: first and second are both Strings, passed to WebViewScreen in that order with
     * flag between them.
     */
    public ScreenDispatchLambda(String str, boolean flag, String str2, Function0 function0, int firstInt, int secondInt) {
        this.variant = 1;
        this.first = str;
        this.flag = flag;
        this.second = str2;
        this.third = function0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 2: the Map goes in first, and firstInt and flag are arguments of the step card
     * rather than Compose flags.
     */
    public ScreenDispatchLambda(Map map, Modifier modifier, GetDomainValuesItem getDomainValuesItem, int firstInt, boolean flag, int secondInt) {
        this.variant = 2;
        this.first = map;
        this.second = modifier;
        this.third = getDomainValuesItem;
        this.firstInt = firstInt;
        this.flag = flag;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forces bit 0 of firstInt and passes secondInt on unchanged as the default
                // bitmask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                int i = this.secondInt;
                ButtonsKt.BorderedButton((String) this.first, (Modifier) this.second, this.flag, (Function0) this.third, composer, changed, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                int i2 = this.secondInt;
                WebViewScreenKt.WebViewScreen((String) this.first, this.flag, (String) this.second, (Function0) this.third, composer2, changed2, i2);
                return Unit.INSTANCE;
            // Handles variant 2 and any other value besides 0 and 1.
            default:
                Map map = (Map) this.first;
                Modifier modifier = (Modifier) this.second;
                GetDomainValuesItem getDomainValuesItem = (GetDomainValuesItem) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch forces secondInt, because firstInt is a step card argument; a
                // secondInt of 4 becomes 5 before adjustment.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                CompletedStepCardKt.CompletedStepCard(map, modifier, getDomainValuesItem, this.firstInt, this.flag, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
