/*
 * Wraps one of two composable calls as a (Composer, Int) lambda. Kind 0 calls DeleteAccountDialog
 * with four strings and three callbacks. Kind 1 calls CommonLoyaltyScreen with loyalty data and a
 * selected index. Both constructors store their arguments in shared Object fields whose names fit
 * neither kind. invoke casts each field back to the type its constructor stored there, so the
 * constructors and the switch must change together.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.fenlenor.presto.android.consumerapp.loyality.model.Period;
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.CommonLoyaltyKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the delete account dialog (kind 0) and the loyalty screen (kind 1).
 */
public final class DeleteAccountDialogContent implements Function2 {
    public final int kind;
    public final String title;
    public final Object subtitle;
    public final Object message;
    public final Object buttonText;
    public final Function0 onDismiss;
    public final Object onConfirm;
    public final Object onCancel;
    /**
     * For kind 0 this holds the caller's changed flags; for kind 1 it holds the selected index
     * instead.
     */
    public final int changedFlags;

    public DeleteAccountDialogContent(String title, String message, String btnText, String btnCancel,
            Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss,
            int $$changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = message;
        this.message = btnText;
        this.buttonText = btnCancel;
        // The confirm callback goes into onDismiss, and the cancel and dismiss callbacks into
        // onConfirm and onCancel. invoke passes them back in the same order, so
        // DeleteAccountDialog receives confirm, cancel and dismiss as the caller gave them.
        this.onDismiss = onConfirm;
        this.onConfirm = onCancel;
        this.onCancel = onDismiss;
        this.changedFlags = $$changed;
    }

    public DeleteAccountDialogContent(Map contentStrings, List items, State itemsState, String label,
            int selectedIndex, Period period, State periodState, Function0 onClick, int changed) {
        this.kind = 1;
        this.subtitle = contentStrings;
        this.message = items;
        this.buttonText = itemsState;
        this.title = label;
        // selectedIndex is stored in changedFlags and later passed as CommonLoyaltyScreen's fifth
        // argument, not as a flag.
        this.changedFlags = selectedIndex;
        this.onConfirm = period;
        this.onCancel = periodState;
        this.onDismiss = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
        // Handles kind 0 and any value other than 1.
        default: {
            String subtitle = (String) this.subtitle;
            String message = (String) this.message;
            String buttonText = (String) this.buttonText;
            Function0 onConfirm = (Function0) this.onConfirm;
            Function0 onCancel = (Function0) this.onCancel;
            Composer composer = (Composer) p0;
            ((Number) p1).intValue();

            // Sets bit 0 of the stored flags before handing them to updateChangedFlags; for
            // example, 0b110 becomes 0b111.
            int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

            DeleteAccountDialogKt.DeleteAccountDialog(this.title, subtitle, message, buttonText, this.onDismiss, onConfirm, onCancel, composer, $changed);
            break;
        }
        case 1: {
            Map contentStrings = (Map) this.subtitle;
            List items = (List) this.message;
            State itemsState = (State) this.buttonText;
            Period period = (Period) this.onConfirm;
            State periodState = (State) this.onCancel;
            Composer composer = (Composer) p0;
            ((Number) p1).intValue();
            // Uses a fixed flag value here, because changedFlags holds the selected index for this
            // kind.
            int $changed = RecomposeScopeImplKt.updateChangedFlags(196609);
            CommonLoyaltyKt.CommonLoyaltyScreen(contentStrings, items, itemsState, this.title, changedFlags, period, periodState, this.onDismiss, composer, $changed);
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
