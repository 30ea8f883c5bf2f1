/*
 * Re-calls CommonTextField with the modifier, text, callback, label, keyboard options, enabled and
 * readOnly flags captured at construction, serving as a Compose restart lambda.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTextFieldLambda implements Function2 {

    public final Modifier modifier;
    public final String value;
    public final String label;
    public final KeyboardOptions keyboardOptions;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * changed is the first flags word; on each restart it gets bit 0 set and is passed through
     * updateChangedFlags. changedMask goes through unchanged as the second word.
     */
    public final int changed;
    public final int changedMask;
    public final Function1<? super String, Unit> onValueChange;

    public ComposableTextFieldLambda(final Modifier modifier, final String value, final Function1<? super String, Unit> onValueChange, final String label, final KeyboardOptions keyboardOptions, final boolean enabled, final boolean readOnly, final int changed, final int changedMask) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Unit invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        TextFieldsKt.CommonTextField(this.modifier, this.value, this.onValueChange, this.label, this.keyboardOptions, this.enabled, this.readOnly, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedMask);
        return Unit.INSTANCE;
    }
}
