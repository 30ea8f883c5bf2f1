/*
 * Replays one of two composables on a later Compose pass: kind 0 redraws LostCardDropDownFrom and
 * kind 1 redraws StationsListScreenContent. Each constructor fills the shared fields with its own
 * types, and invoke casts them back by kind.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.StationsListScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierListLambda implements Function2 {
    /**
     * Fixed by the constructor used; any value other than 0 goes to StationsListScreenContent.
     */
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a Function0 for kind 1.
     */
    public final Object modifier;
    public final List items;
    /**
     * Typed as kotlin.Function so it can carry a Function1 for kind 0 and a Function2 for kind 1.
     */
    public final Function onSelect;
    /**
     * A String for kind 0 and a DomainValuesItem for kind 1; onAction likewise holds a
     * LostCardModel or a Function2.
     */
    public final Object selected;
    public final Object onAction;
    public final Map params;
    /**
     * In kind 1 this is a real argument, passed between items and onSelect.
     */
    public final int index;
    public final int changed;

    public ModifierListLambda(Modifier modifier, List list, Function1 function, String selected, LostCardModel lostCardModel, Map map, int index, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = list;
        this.onSelect = function;
        this.selected = selected;
        this.onAction = lostCardModel;
        this.params = map;
        this.index = index;
        this.changed = changed;
    }

    public ModifierListLambda(Function0 modifier, Map params, List items, int index, Function2 onSelect, DomainValuesItem selected, Function2 onAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.params = params;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.selected = selected;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // In this variant "index" holds the changed flags
                CommonUtilKt.LostCardDropDownFrom((Modifier) this.modifier, this.items, (Function1) this.onSelect, (String) this.selected, (LostCardModel) this.onAction, this.params, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            default:
                // Kind 1 sets bit 0 on changed, so a captured 2 becomes 3 before
                // updateChangedFlags.
                StationsListScreenKt.StationsListScreenContent((Function0) this.modifier, this.params, this.items, this.index, (Function2) this.onSelect, (DomainValuesItem) this.selected, (Function2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
