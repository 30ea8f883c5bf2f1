/*
 * Keeps every argument of one UpdateShippingAddressScreenUI call so Compose can compose that
 * screen again with the same inputs. invoke hands the sixteen captured values back in their
 * declared order, followed by the Composer and two change masks. The flows, the NavController and
 * the callbacks are stored as references, so a re-run sees whatever those objects hold at that
 * moment.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UpdateShippingAddressComposable implements Function2 {
    /**
     * Compose packs change state for up to ten parameters into one int, so sixteen parameters need
     * two masks: this one covers the first ten and also carries the force flag, and $$changed1
     * covers the remaining six.
     */
    public final int $$changed;
    public final int $$changed1;
    public final StateFlow $addressState;
    public final PhysicalCCDest.UpdateAddressScreen $destination;
    public final StateFlow $errorState;
    public final SharedFlow $events;
    public final Map $isLoading;
    public final Function0 $isSmartphone;
    public final Function0 $isSuccess;
    public final StateFlow $listState;
    public final SharedFlow $loading;
    public final NavController $navController;
    public final Function0 $onBack;
    public final Function1 $onSave;
    public final Function0 $onSkip;
    public final StateFlow $pageState;
    public final Function0 $searchText;
    public final Function0 $showLoading;

    /**
     * The constructor takes its arguments in the same order that invoke passes them on, so a
     * parameter added to UpdateShippingAddressScreenUI must be inserted at the same position in
     * both places; the field list does not show that order.
     */
    public UpdateShippingAddressComposable(Map isLoading, NavController navController, StateFlow pageState, StateFlow addressState, StateFlow errorState, SharedFlow events, PhysicalCCDest.UpdateAddressScreen destination, StateFlow listState, SharedFlow loading, Function1 onSave, Function0 onBack, Function0 onSkip, Function0 searchText, Function0 isSuccess, Function0 isSmartphone, Function0 showLoading, int changed, int changed1) {
        this.$isLoading = isLoading;
        this.$navController = navController;
        this.$pageState = pageState;
        this.$addressState = addressState;
        this.$errorState = errorState;
        this.$events = events;
        this.$destination = destination;
        this.$listState = listState;
        this.$loading = loading;
        this.$onSave = onSave;
        this.$onBack = onBack;
        this.$onSkip = onSkip;
        this.$searchText = searchText;
        this.$isSuccess = isSuccess;
        this.$isSmartphone = isSmartphone;
        this.$showLoading = showLoading;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // Only the first mask is OR-ed with the force bit; the second mask goes through
        // updateChangedFlags as it was stored.
        UpdateShippingAddressScreenKt.UpdateShippingAddressScreenUI(this.$isLoading, this.$navController, this.$pageState, this.$addressState, this.$errorState, this.$events, this.$destination, this.$listState, this.$loading, this.$onSave, this.$onBack, this.$onSkip, this.$searchText, this.$isSuccess, this.$isSmartphone, this.$showLoading, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
