/*
 * Stores the arguments of one of four composables so the Compose runtime can call it again when
 * its scope restarts: a header with an optional back button, a top bar, an order summary and a
 * load option view. Each constructor fixes kind at a value from 0 to 3 and fills two Object slots,
 * a flag and changed. invoke casts the slots back for that kind, ignores the Integer argument, and
 * passes updateChangedFlags(changed | 1) as the flags word.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrder;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.ReviewOrderKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadOptionViewKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is called again.
public final class ComposableSectionLambda implements Function2 {

    /**
     * firstArg is a String for kinds 0 and 1 and a Map for kinds 2 and 3. secondArg is, in kind
     * order, a Function0, a String, a ReviewOrder or a Function1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public ComposableSectionLambda(final String firstArg, final Function0<Unit> secondArg, final boolean flag, final int changed) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Unlike the other three constructors, this one takes changed as its first parameter. firstArg
     * and secondArg reach TopBar in that order, followed by flag.
     */
    public ComposableSectionLambda(final int changed, final String firstArg, final String secondArg, final boolean flag) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changed = changed;
    }

    public ComposableSectionLambda(final Map<String, String> firstArg, final ReviewOrder secondArg, final boolean flag, final int changed) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Kind 3 has no case of its own and is handled by the default branch, LoadOptionView, which
     * takes flag second and the callback third.
     */
    public ComposableSectionLambda(final Map<Integer, String> firstArg, final boolean flag, final Function1<? super Integer, Unit> secondArg, final int changed) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    public Unit invoke(final Object o, final Object o2) {
        // Every constructor fixes kind at a value from 0 to 3, so each instance hits one case, and
        // the default branch only ever sees kind 3.
        switch (this.kind) {
            case 0: {
                final String s = (String)this.firstArg;
                final Function0 function0 = (Function0)this.secondArg;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Example: a changed of 2 becomes 2 | 1 = 3 before updateChangedFlags, so bit 0 is
                // set on every restarted call.
                HeaderKt.HeaderWithOptionalBackButton(s, function0, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 1: {
                final String s2 = (String)this.firstArg;
                final String s3 = (String)this.secondArg;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                TopBarKt.TopBar(s2, s3, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 2: {
                final Map map = (Map)this.firstArg;
                final ReviewOrder reviewOrder = (ReviewOrder)this.secondArg;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                ReviewOrderKt.ReviewOrderSummary(map, reviewOrder, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            default: {
                final Map map2 = (Map)this.firstArg;
                final Function1 function2 = (Function1)this.secondArg;
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                LoadOptionViewKt.LoadOptionView(map2, this.flag, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
