/*
 * Replays ThemedScreenParent with a stored color, composable content and defaults mask, for use as
 * a (Composer, Integer) callback. The Integer is only type-checked. The stored changed flags get
 * their lowest bit set and go through updateChangedFlags, while defaults is passed on unchanged.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonScreenParentContent implements Function2 {
    public final long color;
    public final ComposableLambdaImpl composable;
    public final int changed;
    public final int defaults;

    public CommonScreenParentContent(final long color, final ComposableLambdaImpl composableLambdaImpl, final int changed, final int defaults) {
        this.color = color;
        this.composable = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The stored ComposableLambdaImpl is cast to Function2 so that it fits the content
        // parameter.
        CommonScreenParentKt.ThemedScreenParent(this.color, (kotlin.jvm.functions.Function2) this.composable, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
