/*
 * Holds the arguments of one button call so Compose can repeat it. invoke chooses the button
 * composable by variant and passes it the saved modifier, text, flag and click handler, the
 * Composer and the adjusted flags. Variant 0 draws DebouncedBlackButton, 1 draws
 * BorderedBackgroundButton, and any other value draws ToggleButton.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    public final Function0 onClick;
    public final int changedFlags;
    public final int variant;

    /**
     * Always builds variant 0. Its argument order differs from the other constructor: changedFlags
     * comes first and flag comes last.
     */
    public ButtonsLambda(int changedFlags, Modifier modifier, String text, Function0 onClick, boolean flag) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the variant: 1 gives BorderedBackgroundButton, 0 gives
     * DebouncedBlackButton, and any other value gives ToggleButton.
     */
    public ButtonsLambda(String text, Modifier modifier, boolean flag, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.flag = flag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 marks the repeat call as forced before the runtime adjusts the
                // saved flags; saved flags of 0 become 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The trailing 0 is the default bitmask, so this path passes every parameter
                // explicitly.
                ButtonsKt.DebouncedBlackButton(this.modifier, this.text, this.onClick, this.flag, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonsKt.BorderedBackgroundButton(this.text, this.modifier, this.flag, this.onClick, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonsKt.ToggleButton(this.modifier, this.text, this.onClick, this.flag, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
