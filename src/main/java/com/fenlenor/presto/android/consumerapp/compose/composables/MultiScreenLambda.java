/*
 * Stores the arguments of one of nine composable calls, from buttons and dialogs to list items and
 * a cap card, and replays the chosen call when invoked with a Composer and an Integer. Three
 * untyped slots and two ints hold the values. The variant tells invoke which call to make and how
 * to cast each slot; most constructors fix it, and two let the caller choose. The second slot
 * holds a Map in every variant except 1 and 2, and the two ints switch between flags and plain
 * arguments from one variant to another.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.TransitAgencyViewKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConsumerAppDialogKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.TransitPassViewKt;
import com.fenlenor.presto.android.consumerapp.loyality.model.Period;
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.CommonCapCardKt;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundMethodSelectionScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In variants 0, 1, 3, 5 and 6, firstInt holds the changed flags and secondInt the default
     * bitmask. In 2, 4, 7 and the default branch, firstInt is a plain argument of the call and
     * secondInt holds the changed flags.
     */
    public final int firstInt;
    public final int secondInt;
    public final int variant;

    /**
     * Always variant 0, the floating web chat button.
     */
    public MultiScreenLambda(Modifier modifier, Map map, String third, int firstInt, int secondInt) {
        this.variant = 0;
        this.first = modifier;
        this.second = map;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The caller picks the variant. invoke reads third as a Function0 for 3 and as a TransitPass
     * for 6, so third must match the chosen variant.
     */
    public MultiScreenLambda(Modifier modifier, Object third, Map map, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.third = third;
        this.second = map;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 2, a draggable list item. firstInt is passed as an ordinary int argument, and
     * the content lambda is kept in third.
     */
    public MultiScreenLambda(LazyItemScope lazyItemScope, DragDropState dragDropState, int firstInt, ComposableLambdaImpl composableLambdaImpl, int secondInt) {
        this.variant = 2;
        this.first = lazyItemScope;
        this.second = dragDropState;
        this.firstInt = firstInt;
        this.third = composableLambdaImpl;
        this.secondInt = secondInt;
    }

    /**
     * The caller picks the variant: 4 expects first to be a TransitAgencyDetails and 7 expects a
     * RefundMethodSelectionModel. In both, third is the Function1 and firstInt a plain argument.
     */
    public MultiScreenLambda(Object first, int firstInt, Function1 third, Map map, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.firstInt = firstInt;
        this.third = third;
        this.second = map;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 1, the primary button. The click handler sits in second here, while most
     * variants keep a Map there.
     */
    public MultiScreenLambda(String third, Modifier modifier, Function0 second, int firstInt, int secondInt) {
        this.variant = 1;
        this.third = third;
        this.first = modifier;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 5, the purchase error dialog call without an extra callback.
     */
    public MultiScreenLambda(Map map, UIEvent uIEvent, MutableState mutableState, int firstInt, int secondInt) {
        this.variant = 5;
        this.second = map;
        this.first = uIEvent;
        this.third = mutableState;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Map map = (Map) this.second;
                String str = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the force bit on firstInt and passes secondInt through as the default
                // bitmask.
                ButtonsKt.WebChatFloatingButton(modifier, map, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.third;
                Modifier modifier2 = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonsKt.PrimaryButton(text, modifier2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) this.first;
                DragDropState dragDropState = (DragDropState) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // DraggableItem takes firstInt as an ordinary argument and the forced flags from
                // secondInt, so a secondInt of 0 becomes 1 before updateChangedFlags.
                RememberDragDropStateKt.DraggableItem(lazyItemScope, dragDropState, this.firstInt, composableLambdaImpl, composer3, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.first;
                Function0 function02 = (Function0) this.third;
                Map map2 = (Map) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The call takes the Function0 from third before the Map from second, which is not
                // the slot order.
                GuestSignInScreenKt.GuestSignInButton(modifier3, function02, map2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 4:
                TransitAgencyDetails transitAgencyDetails = (TransitAgencyDetails) this.first;
                Function1 function1 = (Function1) this.third;
                Map map3 = (Map) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The intValue call above only unboxes the second argument and drops the result.
                // Like getClass in the other branches, it only requires a non-null Integer.
                TransitAgencyViewKt.TransitAgencyItem(transitAgencyDetails, this.firstInt, function1, map3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 5:
                Map map4 = (Map) this.second;
                UIEvent uIEvent = (UIEvent) this.first;
                MutableState mutableState = (MutableState) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same saved values as the dialog call in MultiDialogLambda variant 1, minus the
                // Function0.
                ConsumerAppDialogKt.showPurchaseErrorDialog(map4, uIEvent, mutableState, composer6, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 6:
                Modifier modifier4 = (Modifier) this.first;
                TransitPass transitPass = (TransitPass) this.third;
                Map map5 = (Map) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads third as a TransitPass, so this variant must come from the constructor
                // that takes an Object third.
                TransitPassViewKt.TransitPassView(modifier4, transitPass, map5, composer7, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 7:
                RefundMethodSelectionModel refundMethodSelectionModel = (RefundMethodSelectionModel) this.first;
                Function1 function12 = (Function1) this.third;
                Map map6 = (Map) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as variant 4, with the refund model in first and firstInt passed as
                // an item argument.
                RefundMethodSelectionScreenKt.RefundMethodItem(refundMethodSelectionModel, this.firstInt, function12, map6, composer8, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            // Reached for variant 8, which the last constructor sets, and for any other unmatched
            // value, so first must be a Period and third a String.
            default:
                String remainingCap = (String) this.third;
                Map map7 = (Map) this.second;
                Period period = (Period) this.first;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // firstInt is CommonCapCard's first argument, and secondInt carries the flags that
                // get forced.
                CommonCapCardKt.CommonCapCard(this.firstInt, remainingCap, map7, period, composer9, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always variant 8, the cap card call, which lands in the default branch of invoke.
     */
    public MultiScreenLambda(int firstInt, String third, Map map, Period period, int secondInt) {
        this.variant = 8;
        this.firstInt = firstInt;
        this.third = third;
        this.second = map;
        this.first = period;
        this.secondInt = secondInt;
    }
}
