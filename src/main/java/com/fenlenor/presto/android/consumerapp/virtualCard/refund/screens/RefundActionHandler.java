/*
 * One Function0 type that serves three click handlers, chosen by the constructor used. One variant
 * launches a file-selection coroutine in a given scope. One reacts to a recaptcha error code kept
 * in Compose state. One reports a chosen refund reason and then collapses its menu. The three
 * untyped slots hold different objects per variant, and invoke casts them back according to
 * action.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefundActionHandler implements Function0<Unit> {
    public final int action;
    /**
     * Holds onTokenInvalid, onSelect or the expanded state, depending on the constructor. Building
     * with mismatched types would make invoke throw ClassCastException on the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RefundActionHandler(Function0 onTokenInvalid, Function0 onValidationFailed, MutableState errorCode) {
        this.action = 1;
        this.first = onTokenInvalid;
        this.second = onValidationFailed;
        this.third = errorCode;
    }

    public RefundActionHandler(Function0 onSelect, Function1 onSelected, CoroutineScope scope) {
        this.action = 0;
        this.second = scope;
        this.third = onSelected;
        this.first = onSelect;
    }

    public RefundActionHandler(Function1 onReasonSelected, RefundReasonModel reason, MutableState expanded) {
        this.action = 2;
        this.third = onReasonSelected;
        this.second = reason;
        this.first = expanded;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Function1 onSelected = (Function1) this.third;
                    Function0 onSelect = (Function0) this.first;
                    // The coroutine is launched in the supplied scope with the default start mode,
                    // and invoke returns without waiting for it. Both callbacks are handed to the
                    // coroutine body, so what runs, and when, is decided there.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileSelectScreenKt$FileSelectScreenContent$1$2$2$1$1(onSelected, onSelect, null));
                    break;
                }
            case 1:
                {
                    Function0 onTokenInvalid = (Function0) this.first;
                    Function0 onValidationFailed = (Function0) this.second;
                    MutableState errorCode = (MutableState) this.third;
                    // Clears the recaptcha error code and runs the handler matching it
                    String value = (String) errorCode.getValue();
                    // The hash is compared first to narrow the match, and equals then confirms the
                    // exact code. In each matching case the state is reset to an empty string
                    // before the handler runs, so a handler that writes a new code keeps it. Both
                    // the missing-token code and the expired-token code lead to onTokenInvalid.
                    int hashCode = value.hashCode();
                    if (hashCode != -965619417) {
                        if (hashCode != 731619659) {
                            if (hashCode == 1308491624 && value.equals("MISSING_RECAPTCHA_TOKEN")) {
                                errorCode.setValue("");
                                onTokenInvalid.invoke();
                                break;
                            }
                        } else if (value.equals("RECAPTCHA_VALIDATION_FAILED")) {
                            errorCode.setValue("");
                            onValidationFailed.invoke();
                            break;
                        }
                    } else if (value.equals("RECAPTCHA_TOKEN_EXPIRED")) {
                        errorCode.setValue("");
                        onTokenInvalid.invoke();
                        break;
                    }
                    // Any other code, including an empty one, matches no case. The state is then
                    // left as it is and no callback runs.
                    break;
                }
            default:
                {
                    Function1 onReasonSelected = (Function1) this.third;
                    RefundReasonModel reason = (RefundReasonModel) this.second;
                    MutableState expanded = (MutableState) this.first;
                    // The reason is reported first and the expanded flag is cleared afterwards. A
                    // listener that throws therefore leaves the menu expanded.
                    onReasonSelected.invoke(reason);
                    expanded.setValue(Boolean.FALSE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
