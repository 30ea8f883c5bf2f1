/*
 * Packs the saved arguments of five different composable calls into one class, using four untyped
 * slots, two ints and a variant number set by the constructor. invoke switches on the variant,
 * casts each slot back to the type that call expects, and re-runs the call on the supplied
 * Composer. Slot contents depend on the variant, so the constructor and the variant it sets must
 * agree, or the casts in invoke throw ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConsumerAppDialogKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PromoCodeSuccessErrorKt;
import com.fenlenor.presto.android.consumerapp.faq.common.ComposablesKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.SendETicketScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiDialogLambda implements Function2 {
    /**
     * Slot types per variant: 0 holds Modifier, String, String, Map; 1 holds UIEvent,
     * MutableState, Function0, Map; 2 holds Function1, String, Function1, Map; 3 holds Modifier,
     * String, Function2, Map; any other value holds Modifier, String, Function1, MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For variants 0, 1 and the default, firstInt holds the changed flags and secondInt the
     * default bitmask. For 2 and 3, firstInt is a plain argument and secondInt holds the changed
     * flags.
     */
    public final int firstInt;
    public final int secondInt;
    public final int variant;

    /**
     * The caller chooses the variant. With 0, obj and obj2 are replayed into CardNotEligible as a
     * String and a Map. With any value above 3, they go to SearchBar as a Function1 and a
     * MutableState.
     */
    public MultiDialogLambda(Modifier modifier, String str, Object obj, Object obj2, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = str;
        this.third = obj;
        this.fourth = obj2;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 3, the email text field, which passes firstInt as an ordinary int argument.
     */
    public MultiDialogLambda(Map map, Modifier modifier, String str, int firstInt, Function2 function2, int secondInt) {
        this.variant = 3;
        this.fourth = map;
        this.first = modifier;
        this.second = str;
        this.firstInt = firstInt;
        this.third = function2;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 1, the purchase error dialog call that also takes a Function0.
     */
    public MultiDialogLambda(Map map, UIEvent uIEvent, MutableState mutableState, Function0 function0, int firstInt, int secondInt) {
        this.variant = 1;
        this.fourth = map;
        this.first = uIEvent;
        this.second = mutableState;
        this.third = function0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 2, the promo code row. The two Function1 values go into first and third so
     * invoke can pass them in that order.
     */
    public MultiDialogLambda(Map map, String str, Function1 function1, Function1 function12, int firstInt, int secondInt) {
        this.variant = 2;
        this.fourth = map;
        this.second = str;
        this.first = function1;
        this.third = function12;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Map map = (Map) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags works on firstInt with the force bit set, and secondInt goes
                // through unchanged as the default bitmask.
                CardNotEligibleKt.CardNotEligible(modifier, str, str2, map, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Map map2 = (Map) this.fourth;
                UIEvent uIEvent = (UIEvent) this.first;
                MutableState mutableState = (MutableState) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsumerAppDialogKt.showPurchaseErrorDialogWithClearAll(map2, uIEvent, mutableState, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Map map3 = (Map) this.fourth;
                String str3 = (String) this.second;
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here firstInt is a normal argument of PromoCodeAppliedRow, so the force bit goes
                // on secondInt instead; a secondInt of 0 becomes 1.
                PromoCodeSuccessErrorKt.PromoCodeAppliedRow(map3, str3, function1, function12, this.firstInt, composer3, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 3:
                Map map4 = (Map) this.fourth;
                Modifier modifier2 = (Modifier) this.first;
                String str4 = (String) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in variant 2, firstInt is an ordinary argument and secondInt carries the
                // flags that get forced.
                SendETicketScreenKt.emailTextField(map4, modifier2, str4, this.firstInt, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) this.first;
                String str5 = (String) this.second;
                Function1 function13 = (Function1) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch handles every variant outside 0 to 3, so the slots must then hold
                // Modifier, String, Function1 and MutableState in that order.
                ComposablesKt.SearchBar(modifier3, str5, function13, mutableState2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
