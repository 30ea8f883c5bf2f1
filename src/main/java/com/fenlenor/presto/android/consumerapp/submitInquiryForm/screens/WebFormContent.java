/*
 * Holds the arguments for one of three dropdown composables and draws that dropdown when invoked
 * with a Composer and an int. Variant 0 draws the subject selection dropdown and variant 1 the
 * ticket selection dropdown. Any other value draws the card dropdown from the transfer-balance
 * screens. The first constructor always sets variant 0 and takes the map first. The second takes
 * the variant explicitly and takes the modifier first. Every branch passes the same five captured
 * values, reordered to match the parameter list of each dropdown.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebFormContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Map options;
    public final int variant;
    public final Function1 onChange;
    /**
     * Text handed to each dropdown in its String parameter.
     */
    public final String value;

    /**
     * Always builds the subject variant. Its parameter order mirrors SubjectSelectionDropdown,
     * with the map first.
     */
    public WebFormContent(Map options, Modifier modifier, List items, Function1 onChange, String value, int flags) {
        this.variant = 0;
        this.options = options;
        this.modifier = modifier;
        this.items = items;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The subject dropdown is given the constant 49 through updateChangedFlags, while
                // the other two branches use 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                Map map = this.options;
                Modifier modifier = this.modifier;
                String placeholderText = this.value;
                WebFormScreenKt.SubjectSelectionDropdown(map, modifier, this.items, this.onChange, placeholderText, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                Map map2 = this.options;
                Modifier modifier2 = this.modifier;
                String placeholderText2 = this.value;
                // The ticket and card dropdowns take the modifier first and the map last, so the
                // fields are passed in a different order than in case 0.
                WebFormScreenKt.TicketSelectionDropdown(modifier2, this.items, this.onChange, placeholderText2, map2, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                Map map3 = this.options;
                Modifier modifier3 = this.modifier;
                String placeholderText3 = this.value;
                TransferBalanceScreenKt.CardDropdown(modifier3, this.items, this.onChange, placeholderText3, map3, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used when the variant is chosen by the caller. For example, 1 draws tickets, and 2 or any
     * other value draws cards.
     */
    public WebFormContent(Modifier modifier, List items, Function1 onChange, String value, Map options, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.onChange = onChange;
        this.value = value;
        this.options = options;
    }
}
