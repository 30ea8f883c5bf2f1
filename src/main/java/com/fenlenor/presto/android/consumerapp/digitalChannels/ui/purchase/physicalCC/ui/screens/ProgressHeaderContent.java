/*
 * Stores every argument of ProgressHeader, including the caller's changed and defaults bits, so
 * the header can be redrawn with the Composer passed to invoke.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressHeaderContent implements Function2 {
    public final Modifier modifier;
    public final int step;
    public final int stepCount;
    public final String title;
    public final Map contentMap;
    public final int changed;
    /**
     * Passed through unchanged as the last argument; only changed is adjusted before the call.
     */
    public final int defaults;

    public ProgressHeaderContent(Modifier modifier, int step, int stepCount, String title, Map contentMap, int changed, int defaults) {
        this.modifier = modifier;
        this.step = step;
        this.stepCount = stepCount;
        this.title = title;
        this.contentMap = contentMap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored changed value before updateChangedFlags; a stored 6,
        // for example, becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressHeaderKt.ProgressHeader(this.modifier, this.step, this.stepCount, this.title, this.contentMap, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
