/*
 * Re-invokes CommonTextFieldWithErrorMessage with the nine argument values and two flag words
 * captured at construction when the Compose runtime restarts its scope, returning Unit.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFocusTextFieldLambda implements Function2 {

    public final FocusRequester focusRequester;
    public final Modifier modifier;
    public final String value;
    public final String label;
    public final KeyboardOptions keyboardOptions;
    public final boolean enabled;
    public final String supportingText;
    public final boolean isError;
    /**
     * changed is the first flags word; on each restart it gets bit 0 set and updateChangedFlags
     * applied. changedMask is passed on unchanged as the second word.
     */
    public final int changed;
    public final int changedMask;
    public final Function1<? super String, Unit> onValueChange;

    /**
     * The parameter order differs from the field order. onValueChange is the fourth parameter here
     * and is also passed fourth in invoke, matching the composable's own argument order.
     */
    public ComposableFocusTextFieldLambda(final FocusRequester focusRequester, final Modifier modifier, final String value, final Function1<? super String, Unit> onValueChange, final String label, final KeyboardOptions keyboardOptions, final boolean enabled, final String supportingText, final boolean isError, final int changed, final int changedMask) {
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.isError = isError;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Unit invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        TextFieldsKt.CommonTextFieldWithErrorMessage(this.focusRequester, this.modifier, this.value, this.onValueChange, this.label, this.keyboardOptions, this.enabled, this.supportingText, this.isError, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedMask);
        return Unit.INSTANCE;
    }
}
