/*
 * Carries up to nine untyped slots into a Function2 so that Compose can later call one of four
 * screens with a Composer and flags. Variant 1 renders RowETicketBuy, variant 2 renders
 * ETicketListScreen, and any other value above 2 renders TransferBalanceScreen. Each of these
 * casts the slots back in the order of that screen's parameters. Variant 0 is built by the
 * nine-argument constructor and draws a shipping-address Next button. Its enabled state comes from
 * five text states, and its submit action is remembered in the Composer. Slot types are checked
 * only by the casts at call time, so a mismatched constructor argument shows up then as a
 * ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonsKt;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.RowETicketBuyKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.ETicketListScreenKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreenKt;
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TicketScreenLambda implements Function2 {
    public final int variant;
    /**
     * What each slot holds depends on the variant, and invoke reads it back with the matching
     * cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Used for variants other than 0, and flags is dropped. The fourth, fifth and seventh
     * arguments must be Function instances, and every slot must match the cast that its variant
     * applies in invoke.
     */
    public TicketScreenLambda(Object first, Object second, Object third, Function fourth, Function fifth, Object sixth, Function seventh, Object eighth, Object ninth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Fixes variant 0 for the Next button. The slots are not filled in parameter order.
     * fifthInputState goes to second, viewModel to eighth and items to ninth. The first through
     * fourth input states go to third through sixth, and optionalInputState goes to seventh.
     * invoke reads them back by the same mapping.
     */
    public TicketScreenLambda(Map content, MutableState fifthInputState, LostCardViewModel viewModel, ArrayList items, MutableState firstInputState, MutableState secondInputState, MutableState thirdInputState, MutableState fourthInputState, MutableState optionalInputState) {
        this.variant = 0;
        this.first = content;
        this.second = fifthInputState;
        this.eighth = viewModel;
        this.ninth = items;
        this.third = firstInputState;
        this.fourth = secondInputState;
        this.fifth = thirdInputState;
        this.sixth = fourthInputState;
        this.seventh = optionalInputState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Map content = (Map) this.first;
                MutableState fifthInputState = (MutableState) this.second;
                LostCardViewModel viewModel = (LostCardViewModel) this.eighth;
                ArrayList items = (ArrayList) this.ninth;
                MutableState firstInputState = (MutableState) this.third;
                MutableState secondInputState = (MutableState) this.fourth;
                State thirdInputState = (MutableState) this.fifth;
                MutableState fourthInputState = (MutableState) this.sixth;
                MutableState optionalInputState = (MutableState) this.seventh;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The body runs unless the low two flag bits are exactly 2 and shouldExecute
                // chooses to skip. For example, flags 2 is skip-eligible, while flags 0 or 3
                // always run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label is looked up from the content map by the next_button resource id.
                    String label = WelraTraUtilKt.getStringForResource(com.fenlenor.presto.android.consumerapp.R.string.next_button, content);
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16f, 20f);
                    // The button is enabled only once every required field has text
                    boolean enabled = ((String) firstInputState.getValue()).length() > 0 && ((String) secondInputState.getValue()).length() > 0 && ((String) thirdInputState.getValue()).length() > 0 && ((String) fourthInputState.getValue()).length() > 0 && ((CharSequence) fifthInputState.getValue()).length() > 0;
                    // The single bar makes both changedInstance calls run every time, so both
                    // values are recorded for the next comparison even when the first one already
                    // differs.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(items);
                    Object action = composer.rememberedValue();
                    // A new submit action is built when viewModel or items differ, or when the
                    // stored value equals Composer.Companion.getEmpty(). Otherwise the stored action is
                    // reused with the input states it first captured.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        // The action receives seven captured values. thirdInputState feeds only
                        // the enabled check and is not passed to the action.
                        action = new SubmitShippingAddressAction(viewModel, items, fifthInputState, firstInputState, optionalInputState, secondInputState, fourthInputState);
                        composer.updateRememberedValue(action);
                    }
                    // This line runs on every executed composition, so enabled follows each text
                    // change even while the remembered action is reused.
                    ButtonsKt.ToggleButton(modifier, label, (Function0) action, enabled, composer, 48);
                } else {
                    // Skipping keeps the button from the previous composition without rereading
                    // any input state.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Variant 1 reads the slots as a content map, a row model, a filter list, three
                // Function2 callbacks, a Function3 and two DomainValuesItem values, in that order.
                // It does not touch the flags value at all.
                RowETicketBuyKt.RowETicketBuy((Map) this.first, (RowETicketModel) this.second, (FilterModelList) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function3) this.seventh, (DomainValuesItem) this.eighth, (DomainValuesItem) this.ninth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                // Variant 2 reads a list view model, two Function0 callbacks, three Function1
                // callbacks and three more Function0 callbacks. As in variant 1, the flags value
                // is not read.
                ETicketListScreenKt.ETicketListScreen((ETicketListViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.ninth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Any variant other than 0, 1 or 2 ends up here.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Slot order must match the parameters of TransferBalanceScreenKt.TransferBalanceScreen; only the
                // sixth slot is a String.
                TransferBalanceScreenKt.TransferBalanceScreen((TransferBalanceViewModel) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (String) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function1) this.ninth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
