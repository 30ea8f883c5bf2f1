/*
 * Replays one of two composables, chosen by constructor. The constructor taking the Map first sets
 * variant 0 and calls PromoCodeResultMessage; the one taking an int first sets variant 1 and calls
 * DateRangeRow. Both store the same five fields, but the two ints swap roles between the variants.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.loyality.screen.CommonEndDateUIKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoCodeOrEndDateComposable implements Function2 {
    public final int variant;
    /**
     * In variant 0, $$changed is PromoCodeResultMessage's change mask and $$default its defaults
     * mask; in variant 1, $$changed is DateRangeRow's first int argument and $$default carries the
     * change mask.
     */
    public final int $$changed;
    public final int $$default;
    public final String openBottomSheet;
    public final String setShowBottomSheet;
    public final Map title;
    public final boolean isEnabled;

    public PromoCodeOrEndDateComposable(int changed, String openBottomSheet, String setShowBottomSheet, Map title, boolean isEnabled, int defaults) {
        this.variant = 1;
        this.title = title;
        this.isEnabled = isEnabled;
        this.openBottomSheet = openBottomSheet;
        this.setShowBottomSheet = setShowBottomSheet;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object obj, Object changedFlags) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changedFlags).intValue();
                // The defaults mask goes through unchanged, because it records which optional
                // arguments were left out, not which ones changed.
                PromoCodeSuccessErrorKt.PromoCodeResultMessage(this.title, this.isEnabled, this.openBottomSheet, this.setShowBottomSheet, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer dateComposer = (Composer) obj;
                ((Number) changedFlags).intValue();
                // Here the force bit is set on $$default, because in this variant that field holds
                // the change mask.
                CommonEndDateUIKt.DateRangeRow(this.$$changed, this.openBottomSheet, this.setShowBottomSheet, this.title, this.isEnabled, dateComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return Unit.INSTANCE;
        }
    }

    public PromoCodeOrEndDateComposable(Map title, boolean isEnabled, String openBottomSheet, String setShowBottomSheet, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.isEnabled = isEnabled;
        this.openBottomSheet = openBottomSheet;
        this.setShowBottomSheet = setShowBottomSheet;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
