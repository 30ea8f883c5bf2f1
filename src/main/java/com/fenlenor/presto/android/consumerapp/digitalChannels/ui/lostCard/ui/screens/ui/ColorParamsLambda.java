/*
 * Holds one call's arguments so Compose can replay the text composable on a later pass; the first
 * invoke argument must be a Composer and the second a Number, or the casts throw.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls showLocalizedText again with the captured arguments, the color kept as a boxed Color.
 */
public final class ColorParamsLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final Color color;
    public final Map params;
    public final int changed;
    public final int changedBits;

    /**
     * Stores values only; nothing is checked, so a null modifier or map reaches showLocalizedText
     * as given.
     */
    public ColorParamsLambda(Modifier modifier, int index, Color color, Map params, int changed, int changedBits) {
        this.modifier = modifier;
        this.index = index;
        this.color = color;
        this.params = params;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs bit 0 into the captured flags before updateChangedFlags; for example, a changed
        // value of 6 becomes 7.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedBits is passed through untouched as the last argument.
        CommonUtilKt.showLocalizedText(this.modifier, this.index, this.color, this.params, composer, a, this.changedBits);
        return Unit.INSTANCE;
    }
}
