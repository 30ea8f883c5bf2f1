/*
 * Compose content lambdas packed into one Function2 class: each instance holds a number and a text
 * and, by its type tag, draws one piece of UI when invoked with a Composer and a changed-flags
 * int. Types 0 and 1 are content blocks that can skip when the flags report nothing changed. Types
 * 2 and 3 call ShowStepperText or NumberedText directly, passing updateChangedFlags(1) as the
 * flags. The third constructor argument only picks a constructor.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeaderKt;
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeldeVanComposables implements Function2 {
    public final int type;
    public final int number;
    public final String text;

    /**
     * Always builds type 2, the direct ShowStepperText call.
     */
    public WeldeVanComposables(int number, String text, int i2) {
        this.type = 2;
        this.number = number;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue0 = (Integer) obj2;
                // With 2 in bits 0 to 1 the caller reports unchanged inputs, so shouldExecute may
                // decline and the stored group is reused via skipToGroupEnd instead of
                // recomposing.
                if (composer.shouldExecute((intValue0 & 3) != 2, intValue0 & 1)) {
                    StepperViewBuyPrestoCardKt.ShowStepperText(this.number, this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // fillMaxWidth with fraction 1f stretches the header across the full available
                    // width.
                    ProgressHeaderKt.ProgressHeader(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 3, this.number, this.text, null, composer2, 6, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are only cast, so a non-Integer second argument throws, and
                // the callee always gets the value updateChangedFlags(1) produces.
                StepperViewBuyPrestoCardKt.ShowStepperText(this.number, this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any type other than 0, 1 or 2 lands here; NumberedText takes text before number.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                OpenSourceLibrariesScreenKt.NumberedText(this.text, this.number, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only constructor that takes the type explicitly, so it is the only way to build types 0 and
     * 1.
     */
    public WeldeVanComposables(String text, int number, byte b, int type) {
        this.type = type;
        this.text = text;
        this.number = number;
    }

    /**
     * Always builds type 3, the NumberedText branch.
     */
    public WeldeVanComposables(String text, int number, int i2) {
        this.type = 3;
        this.number = number;
        this.text = text;
    }
}
