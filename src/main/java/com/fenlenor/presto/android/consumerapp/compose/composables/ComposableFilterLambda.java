/*
 * Holds the arguments of one of four composables so the Compose runtime can call that composable
 * again when its scope restarts. invoke receives the Composer and an Integer, unboxes and ignores
 * the Integer, and re-calls the composable chosen by kind with the stored values. kind 0 calls
 * TextFieldsKt.ErrorMessage, 1 calls CommonGoTransitUI, 2 calls FilterDurationItem, and every
 * other value falls to FilterConcessionItem. All fields are final, so every restart passes the
 * values captured at construction.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonGoTransitUIKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.BuyETicketScreenKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by several composables; kind selects which one is called again.
public final class ComposableFilterLambda implements Function2 {

    /**
     * firstArg and secondArg are untyped so that one class can hold each kind's arguments. invoke
     * casts them back, so if the stored types do not match kind, the call fails with
     * ClassCastException at recomposition.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;
    public final int changed;
    public final int kind;

    /**
     * For kind 0, intArg is stored as given, and is what case 0 sets bit 0 on and passes
     * through updateChangedFlags. changed is handed to ErrorMessage unchanged as its last
     * argument.
     */
    public ComposableFilterLambda(final String firstArg, final int intArg, final int changed, final String secondArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.changed = changed;
    }

    /**
     * Fixes kind 1. In that case intArg becomes the first positional argument of
     * CommonGoTransitUI, and only changed supplies the flags word.
     */
    public ComposableFilterLambda(final int intArg, final Map<String, String> firstArg, final Function0<Unit> secondArg, final int changed) {
        this.kind = 1;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * Takes kind from the caller. A kind of 2 routes to FilterDurationItem and any value above 2
     * routes to FilterConcessionItem, so firstArg must be the matching filter model. Passing 0 or
     * 1 would send the model into the String or Map casts instead.
     */
    public ComposableFilterLambda(final int intArg, final Object firstArg, final Function3 secondArg, final int changed, final int kind) {
        this.kind = kind;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    public Unit invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final String s = (String)this.firstArg;
                final String s2 = (String)this.secondArg;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                TextFieldsKt.ErrorMessage(s, s2, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1), this.changed);
                break;
            }
            case 1: {
                final Map map = (Map)this.firstArg;
                final Function0 function0 = (Function0)this.secondArg;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Example: a changed of 6 becomes 6 | 1 = 7, and updateChangedFlags is applied to
                // that value to form the flags word. The restarted call therefore always has bit 0
                // set.
                CommonGoTransitUIKt.CommonGoTransitUI(this.intArg, map, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 2: {
                final FilterModelDuration filterModelDuration = (FilterModelDuration)this.firstArg;
                final Function3 function2 = (Function3)this.secondArg;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                BuyETicketScreenKt.FilterDurationItem(this.intArg, filterModelDuration, function2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            default: {
                final FilterModelConcession filterModelConcession = (FilterModelConcession)this.firstArg;
                final Function3 function3 = (Function3)this.secondArg;
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                BuyETicketScreenKt.FilterConcessionItem(this.intArg, filterModelConcession, function3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
