package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Alert dialog body in two stages. Variant 0 applies AppTheme around a copy at variant 1, which
 * reads visibility from the state and wires the confirm and dismiss slots into remembered
 * callbacks. The confirm and dismiss actions are plain callbacks; each is wrapped in a
 * DialogActionCallback that closes the dialog before it runs.
 */
public final class DialogContent implements Function2 {
    public final int variant;
    public final MutableState value;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 confirmAction;
    public final Function0 dismissAction;

    public DialogContent(final MutableState mutableState, final String title, final String message, final String buttonText, final Function0 composableSlot, final Function0 composableSlot2, final int variant) {
        this.variant = variant;
        this.value = mutableState;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmAction = composableSlot;
        this.dismissAction = composableSlot2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeKt.AppTheme(false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1129082436, true, new DialogContent(this.value, this.title, this.message, this.buttonText, this.confirmAction, this.dismissAction, 1), composer, 54),
                            composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState state = this.value;
                    // value must be a SnapshotMutableStateImpl holding a Boolean. Any other
                    // implementation throws ClassCastException, and a null value throws on
                    // unboxing.
                    boolean visible = (Boolean) ((SnapshotMutableStateImpl) state).getValue();
                    Function0 confirm = this.confirmAction;
                    // Uses bitwise | rather than || so both composer.L calls run on every pass,
                    // whatever the first returns.
                    boolean confirmChanged = composer.changed(confirm) | composer.changed(state);
                    Object confirmRemembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Recreate the callback only when its inputs changed or nothing is remembered yet
                    if (confirmChanged || confirmRemembered == empty) {
                        // Code 1 marks the confirm callback; the dismiss block below uses 2 with
                        // the same state.
                        confirmRemembered = new DialogActionCallback(confirm, state, 1);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    Function0 onConfirm = (Function0) confirmRemembered;
                    Function0 dismiss = this.dismissAction;
                    boolean dismissChanged = composer.changed(dismiss) | composer.changed(state);
                    // Keep this block after the confirm block, since each reads composer.rememberedValue() and
                    // stores with composer.updateRememberedValue() in turn.
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new DialogActionCallback(dismiss, state, 2);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismiss = (Function0) dismissRemembered;
                    // The fifth argument is always an empty string.
                    DialogsKt.ConfirmDialog(visible, this.title, this.message, this.buttonText, "", onConfirm, onDismiss, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
