/*
 * Holds the arguments of one TransitProductView call so Compose can run it again: invoke passes
 * the stored map, product id and sheet flag back in the same order, along with the current
 * Composer and the saved change mask.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitProductViewComposable implements Function2 {
    public final int $$changed;
    public final Map $enabledMap;
    public final boolean $isBottomSheetVisible;
    public final int $productId;

    public TransitProductViewComposable(int productId, int changed, Map enabledMap, boolean isBottomSheetVisible) {
        this.$enabledMap = enabledMap;
        this.$productId = productId;
        this.$isBottomSheetVisible = isBottomSheetVisible;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The first argument must be a Composer or the cast throws; the saved mask gets the force
        // bit (bit 0) before it goes through updateChangedFlags.
        TransitProductViewKt.TransitProductView(this.$enabledMap, this.$productId, this.$isBottomSheetVisible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
