/*
 * Replays a spacer of a stored integer size: vertical for variant 0 and width-wise for any other
 * variant. Both branches pass the fixed constant 7 through updateChangedFlags, and the Integer
 * argument is only type-checked.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final int variant;
    public final int size;

    /**
     * Variant 0 yields VerticalSpacer, and 1 or any other value yields WidthSpacer.
     */
    public SpacerContent(final int size, final int changed, final int variant) {
        this.variant = variant;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CommonSpacerKt.VerticalSpacer(this.size, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CommonSpacerKt.WidthSpacer(this.size, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
