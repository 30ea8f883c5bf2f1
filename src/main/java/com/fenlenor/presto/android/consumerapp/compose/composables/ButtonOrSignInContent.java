/*
 * Replays one of four button composables with a stored modifier, label and click callback, chosen
 * by variant. Variant 0 gives PrimaryButton, 1 gives SecondaryButton and 2 gives TertiaryButton.
 * Variant 3, or any other value, gives GuestSignInButton. Each branch passes its own fixed
 * constant through updateChangedFlags, and the Integer argument is only type-checked.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrSignInContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String value;
    public final Function0 onClick;

    /**
     * The Modifier-first order always yields variant 3, the guest sign-in button.
     */
    public ButtonOrSignInContent(final Modifier modifier, final String value, final Function0 onClick, final int changed) {
        this.variant = 3;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
    }

    /**
     * The String-first order lets the caller pick the variant, and any value outside 0 to 2 also
     * reaches GuestSignInButton.
     */
    public ButtonOrSignInContent(final String value, final Modifier modifier, final Function0 onClick, final int changed, final int variant) {
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Primary and tertiary buttons share the constant 391, the secondary button uses
                // 49 and the guest button uses 385.
                ButtonsKt.PrimaryButton(RecomposeScopeImplKt.updateChangedFlags(391), composer, this.modifier, this.value, this.onClick);
                break;
            case 1:
                ButtonsKt.SecondaryButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.value, this.onClick);
                break;
            case 2:
                ButtonsKt.TertiaryButton(RecomposeScopeImplKt.updateChangedFlags(391), composer, this.modifier, this.value, this.onClick);
                break;
            default:
                GuestSignInScreenKt.GuestSignInButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.value, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
