/*
 * Captures the arguments of one of five composables so the Compose runtime can call it again on
 * recomposition: a dropdown, two address views, a progress step and a tab row. Each constructor
 * records a kind, four Object slots and a flag. invoke casts the slots back to the types that kind
 * needs and passes flag at the position each callee expects. The second Integer argument is
 * unboxed and ignored, and every call receives updateChangedFlags(changed | 1) as its flags word.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDisplayScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.AddressCardViewKt;
import com.fenlenor.presto.android.consumerapp.loyality.model.Period;
import com.fenlenor.presto.android.consumerapp.loyality.model.StepUIState;
import com.fenlenor.presto.android.consumerapp.loyality.screen.StepWithProgressBarKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.ETicketListScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is called again.
public final class ComposableListLambda implements Function2 {

    /**
     * The four slots mean different things for each kind. For example, secondArg is a MutableState
     * for kind 0, an OrderShippingRequest for kind 1, an UpdateAddressScreen for kind 2, a
     * StepUIState for kind 3 and a List for the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * flag goes into a different argument position depending on kind: fifth for kind 0 and the
     * default branch, second for kinds 1 and 2, and third for kind 3.
     */
    public final boolean flag;
    public final int changed;
    public final int kind;

    /**
     * This is the only constructor that takes kind from the caller. Its Map and two Function0
     * callbacks fit kinds 1 and 2, where secondArg must be an OrderShippingRequest for 1 or a
     * PhysicalCCDest.UpdateAddressScreen for 2.
     */
    public ComposableListLambda(final Map firstArg, final boolean flag, final Object secondArg, final Function0<Unit> thirdArg, final Function0<Unit> fourthArg, final int changed, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    /**
     * Fixes kind 0 for SelectionDropDown. flag comes after the String in this signature but is
     * stored in the shared flag field.
     */
    public ComposableListLambda(final ArrayList<String> firstArg, final MutableState<Boolean> secondArg, final Function1<? super Integer, Unit> thirdArg, final String fourthArg, final boolean flag, final int changed) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, which has no case of its own and is handled by the default branch, FilterTabs.
     */
    public ComposableListLambda(final Modifier firstArg, final List<String> secondArg, final Map<String, String> thirdArg, final Function2<? super String, ? super Boolean, Unit> fourthArg, final boolean flag, final int changed) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind 3. The Map.Entry pairs an Integer key with a Double value and is handed to
     * StepWithProgressBar as given.
     */
    public ComposableListLambda(final Map<Integer, String> firstArg, final StepUIState secondArg, final boolean flag, final Map.Entry<Integer, Double> thirdArg, final Period fourthArg, final int changed) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    public Unit invoke(final Object o, final Object o2) {
        // Any kind other than 0 to 3 reaches the default branch. If the first constructor is given
        // 0, 3 or a value above 3, its Map goes into a case expecting an ArrayList, a Map with a
        // StepUIState, or a Modifier, and the cast fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                final ArrayList list = (ArrayList)this.firstArg;
                final MutableState mutableState = (MutableState)this.secondArg;
                final Function1 function1 = (Function1)this.thirdArg;
                final String s = (String)this.fourthArg;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Example: a changed of 4 becomes 4 | 1 = 5 before updateChangedFlags, so bit 0 is
                // set on every restarted call.
                CommonDropDownKt.SelectionDropDown(list, mutableState, function1, s, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 1: {
                final Map map = (Map)this.firstArg;
                final OrderShippingRequest orderShippingRequest = (OrderShippingRequest)this.secondArg;
                final Function0 function2 = (Function0)this.thirdArg;
                final Function0 function3 = (Function0)this.fourthArg;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                AddressDisplayScreenKt.AddressDisplayContent(map, this.flag, orderShippingRequest, function2, function3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 2: {
                final Map map2 = (Map)this.firstArg;
                final PhysicalCCDest.UpdateAddressScreen updateAddressScreen = (PhysicalCCDest.UpdateAddressScreen)this.secondArg;
                final Function0 function4 = (Function0)this.thirdArg;
                final Function0 function5 = (Function0)this.fourthArg;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                AddressCardViewKt.drawAddressCard(map2, this.flag, updateAddressScreen, function4, function5, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            case 3: {
                final Map map3 = (Map)this.firstArg;
                final StepUIState stepUIState = (StepUIState)this.secondArg;
                final Map.Entry entry = (Map.Entry)this.thirdArg;
                final Period period = (Period)this.fourthArg;
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                StepWithProgressBarKt.StepWithProgressBar(map3, stepUIState, this.flag, entry, period, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            default: {
                final Modifier modifier = (Modifier)this.firstArg;
                final List list2 = (List)this.secondArg;
                final Map map4 = (Map)this.thirdArg;
                final Function2 function6 = (Function2)this.fourthArg;
                final Composer composer5 = (Composer)o;
                ((Integer)o2).intValue();
                ETicketListScreenKt.FilterTabs(modifier, list2, map4, function6, this.flag, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
