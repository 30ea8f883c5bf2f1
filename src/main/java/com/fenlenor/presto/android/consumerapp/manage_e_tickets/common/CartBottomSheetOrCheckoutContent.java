/*
 * Packs the arguments for one of two composables into a single (Composer, Int) block. The
 * constructor chosen fixes variant, and several fields hold different types depending on it.
 * Variant 0 re-runs CartBottomSheet with its callbacks and model. Variant 1 re-runs
 * EmailTextFieldBorder with a modifier, label and content block. invoke casts the shared fields
 * back to what its variant expects.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens.ETicketAnonymousCheckoutScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartBottomSheetOrCheckoutContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the cart bottom sheet and 1 for the email field.
     */
    public final int variant;
    public final Map labels;
    /**
     * Holds the know-more callback in variant 0 and the Modifier in variant 1.
     */
    public final Object modifierOrCallback;
    /**
     * Holds the on-visible callback in variant 0 and the label String in variant 1.
     */
    public final Object labelOrCallback;
    public final int value;
    /**
     * Holds the CartBottomSheetModel in variant 0 and the content block in variant 1.
     */
    public final Object contentOrModel;
    public final boolean flag;
    public final Function0 onAction;
    public final int changed;

    public CartBottomSheetOrCheckoutContent(Map labels, Modifier modifier, String label, int value, Function2 content, boolean flag, Function0 onNextClicked, int changed) {
        this.variant = 1;
        this.labels = labels;
        this.modifierOrCallback = modifier;
        this.labelOrCallback = label;
        this.value = value;
        this.contentOrModel = content;
        this.flag = flag;
        this.onAction = onNextClicked;
        this.changed = changed;
    }

    /**
     * Note the field mapping: onKnowMore goes into modifierOrCallback and onVisible into
     * labelOrCallback, which the variant 0 branch of invoke reads back.
     */
    public CartBottomSheetOrCheckoutContent(Map labels, boolean flag, Function0 onAction, int value, Function0 onKnowMore, CartBottomSheetModel item, Function0 onVisible, int changed) {
        this.variant = 0;
        this.labels = labels;
        this.flag = flag;
        this.onAction = onAction;
        this.value = value;
        this.modifierOrCallback = onKnowMore;
        this.contentOrModel = item;
        this.labelOrCallback = onVisible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass changed with its low bit set, for example 4 becomes 5.
        switch (this.variant) {
            case 0:
                Function0 onKnowMore = (Function0) this.modifierOrCallback;
                CartBottomSheetModel item = (CartBottomSheetModel) this.contentOrModel;
                Function0 onVisible = (Function0) this.labelOrCallback;
                Composer composer = (Composer) obj;
                CartBottomSheetKt.CartBottomSheet(this.labels, this.flag, this.onAction, this.value, onKnowMore, item, onVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 ends up here, so these casts assume the email-field
                // constructor built the object.
                Modifier modifier = (Modifier) this.modifierOrCallback;
                String label = (String) this.labelOrCallback;
                Function2 content = (Function2) this.contentOrModel;
                Composer composer2 = (Composer) obj;
                ETicketAnonymousCheckoutScreenKt.EmailTextFieldBorder(this.labels, modifier, label, this.value, content, this.flag, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
