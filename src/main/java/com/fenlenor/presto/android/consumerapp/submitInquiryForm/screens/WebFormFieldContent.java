/*
 * Stores the arguments for one of two selection dropdowns that also take an enabled flag, and
 * draws that dropdown when invoked with a Composer. Each constructor fixes the variant. The
 * constructor that takes the map first sets 0, the sub-subject dropdown. The one that takes the
 * modifier first sets 1, the card selection dropdown. invoke casts the first argument to a
 * Composer and passes the captured fields in the order each dropdown expects.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebFormFieldContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final Function1 onSelect;
    public final String label;
    public final Map values;
    /**
     * A boxed Boolean, so it can hold null. It is passed to either dropdown unchanged.
     */
    public final Boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 renders the card dropdown. Both calls take the same captured
        // arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The sub-subject branch derives its flags from the constant 49, while the card
                // branch uses 7.
                WebFormScreenKt.SubSubjectSelectionDropdown(this.values, this.modifier, this.items, this.onSelect, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                WebFormScreenKt.CardSelectionDropdown(this.modifier, this.items, this.onSelect, this.label, this.values, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * The two constructors take the same types in a different order. Overload resolution picks one
     * by whether a Map or a Modifier comes first, and that choice sets the variant.
     */
    public WebFormFieldContent(Map values, Modifier modifier, List items, Function1 onSelect, String label, Boolean enabled, int flags) {
        this.variant = 0;
        this.values = values;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.label = label;
        this.enabled = enabled;
    }

    public WebFormFieldContent(Modifier modifier, List items, Function1 onSelect, String label, Map values, Boolean enabled, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.label = label;
        this.values = values;
        this.enabled = enabled;
    }
}
