/*
 * Replays LinkButton or Header with a stored modifier, string and click callback. The constructor
 * that is used fixes the choice, and the two constructors differ only in whether the Modifier or
 * the String comes first. In both branches the stored changed flags get their lowest bit set and
 * pass through updateChangedFlags.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrHeaderContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String value;
    public final Function0 onClick;
    public final int changed;

    /**
     * The Modifier-first order sets variant 1, which invoke routes to Header.
     */
    public ButtonOrHeaderContent(final Modifier modifier, final String value, final Function0 onClick, final int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The String-first order sets variant 0, which invoke routes to LinkButton.
     */
    public ButtonOrHeaderContent(final String value, final Modifier modifier, final Function0 onClick, final int changed) {
        this.variant = 0;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.getClass();
                // LinkButton takes the flags and composer first, ahead of modifier, string and
                // callback, whereas the Header call below takes them last.
                ButtonsKt.LinkButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.value, this.onClick);
                break;
            default:
                num.intValue();
                HeaderKt.Header(this.modifier, this.value, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
