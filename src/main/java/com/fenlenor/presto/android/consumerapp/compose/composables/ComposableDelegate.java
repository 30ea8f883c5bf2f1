/*
 * Routes a (Composer, Integer) call to BodyText, CardDetailRow or OrderSummary, depending on which
 * constructor was used. The untyped target and value fields hold different types for each variant,
 * and invoke casts them back, so each variant relies on the pairing its own constructor stored.
 * flags holds the defaults mask for variant 0 and the changed flags for the other two variants.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.CardDetailsViewKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.OrderSummaryKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier for variant 0, the second String for variant 1 and a Map for variant 2.
     */
    public final Object target;
    /**
     * Holds a String for variants 0 and 1 and a State for variant 2.
     */
    public final Object value;
    public final int flags;

    public ComposableDelegate(final Modifier modifier, final String value, final int changed, final int defaults) {
        this.variant = 0;
        this.target = modifier;
        this.value = value;
        this.flags = defaults;
    }

    public ComposableDelegate(final String value, final String target, final int changed) {
        this.variant = 1;
        this.value = value;
        this.target = target;
        this.flags = changed;
    }

    public ComposableDelegate(final Map map, final State state, final int changed) {
        this.variant = 2;
        this.target = map;
        this.value = state;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                String str = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // BodyText gets a fixed changed value of 1, and the stored flags serve as its
                // defaults mask.
                CommonTextsKt.BodyText(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            }
            case 1: {
                String str = (String) this.value;
                String str2 = (String) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first constructor argument also comes first here: value, then target.
                CardDetailsViewKt.CardDetailRow(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                Map map = (Map) this.target;
                State state = (State) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only variant 2 reaches this branch, since the three constructors set only 0, 1
                // or 2 and the field is final.
                OrderSummaryKt.OrderSummary(map, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
