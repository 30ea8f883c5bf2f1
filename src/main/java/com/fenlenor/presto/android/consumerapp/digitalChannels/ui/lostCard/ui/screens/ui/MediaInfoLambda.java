/*
 * Lets Compose rerun showCardDetails on a later pass without the original caller, by keeping every
 * argument of the first call in final fields.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls showCardDetails again with the captured media, the two colors, the width and height,
 * visibility and the string map.
 */
public final class MediaInfoLambda implements Function2 {
    public final VirtualCardMediaInfo media;
    public final long startColor;
    public final long endColor;
    public final int width;
    public final int height;
    public final boolean visible;
    public final Map params;
    public final int changed;
    public final int changedBits;

    /**
     * The colors are raw long values and the width and height are ints; all are handed on
     * unchanged and in the same order.
     */
    public MediaInfoLambda(VirtualCardMediaInfo virtualCardMediaInfo, long startColor, long endColor, int width, int height, boolean visible, Map map, int changed, int changedBits) {
        this.media = virtualCardMediaInfo;
        this.startColor = startColor;
        this.endColor = endColor;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.params = map;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags; for example, a captured changed of 8 is
        // passed as 9. changedBits is not touched.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // visible is placed before params, matching the constructor's order.
        CommonUtilKt.showCardDetails(this.media, this.startColor, this.endColor, this.width, this.height, this.visible, this.params, composer, a, this.changedBits);
        return Unit.INSTANCE;
    }
}
