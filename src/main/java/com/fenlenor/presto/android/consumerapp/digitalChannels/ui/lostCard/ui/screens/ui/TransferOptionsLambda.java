/*
 * Replays one of two composables on a later Compose pass: kind 0 redraws TransferOptionsScreen and
 * kind 1 redraws AgencyLoyaltyDropDown. Both constructors pour their arguments into the same
 * fields, so a field's meaning depends on kind. invoke casts each field back to the type its kind
 * stored.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel;
import com.fenlenor.presto.android.consumerapp.loyality.screen.LoyaltyDropDownKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransferOptionsLambda implements Function2 {
    public final int kind;
    public final String title;
    /**
     * A Boolean in kind 0 and the Modifier in kind 1.
     */
    public final Object enabled;
    public final Object onFirst;
    public final Function onSecond;
    public final Object onThird;
    public final Object onFourth;
    /**
     * The LostCardViewModel in kind 0 and the MutableState text in kind 1.
     */
    public final Object viewModel;
    /**
     * The agency type String in kind 0 and the string map in kind 1; in kind 1 the agency type
     * lives in title.
     */
    public final Object label;
    /**
     * Kind 0 passes it as the last screen argument; kind 1 passes it as isForLostCard.
     */
    public final boolean showBanner;

    public TransferOptionsLambda(String title, Boolean isReSync, Function0 onRefresh, Function0 onBack, Function0 onMain, Function0 onAddressSet, LostCardViewModel viewModel, String agencyType, boolean flag, int transferCardStatus) {
        this.kind = 0;
        this.title = title;
        this.enabled = isReSync;
        this.onFirst = onRefresh;
        this.onSecond = onBack;
        this.onThird = onMain;
        this.onFourth = onAddressSet;
        this.viewModel = viewModel;
        this.label = agencyType;
        this.showBanner = flag;
    }

    public TransferOptionsLambda(Map stringMap, Modifier modifier, Map params, Function1 onClick, String agencyType, State list, ViewLoyaltyDetailsViewModel viewLoyaltyDetailsViewModel, boolean isForLostCard, MutableState text, int transferCardStatus) {
        this.kind = 1;
        this.label = stringMap;
        this.enabled = modifier;
        this.onFirst = params;
        // onClick goes into onSecond, which is why that field is typed as kotlin.Function rather
        // than Function0.
        this.onSecond = onClick;
        this.title = agencyType;
        this.onThird = list;
        this.onFourth = viewLoyaltyDetailsViewModel;
        this.showBanner = isForLostCard;
        this.viewModel = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                TransferOptionsScreenKt.TransferOptionsScreen(this.title, (Boolean) this.enabled, (Function0) this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, (Function0) this.onFourth, (LostCardViewModel) this.viewModel, (String) this.label, this.showBanner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Kind 1 passes a different fixed flag constant than kind 0's
                // updateChangedFlags(1); neither depends on the captured state.
                LoyaltyDropDownKt.AgencyLoyaltyDropDown((Map) this.label, (Modifier) this.enabled, (Map) this.onFirst, (Function1) this.onSecond, this.title, (State) this.onThird, (ViewLoyaltyDetailsViewModel) this.onFourth, this.showBanner, (MutableState) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(100663345));
                break;
        }
        return Unit.INSTANCE;
    }
}
