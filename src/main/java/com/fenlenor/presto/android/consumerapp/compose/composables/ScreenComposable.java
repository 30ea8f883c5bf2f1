/*
 * Implements a Compose lambda that takes the Composer and the changed-flags mask, and its variant
 * field picks one of three renderings of the same text and action. Variant 0 draws a Material 3
 * TextButton labelled by a RowButtonContent built from text. Variant 1 hands text and action to
 * OkDialog, and any other value hands them to LoadOption. Every branch returns Unit.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferCardDetailsScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadOptionViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2<Composer, Integer, Unit> {
    // Selects which composable content this lambda renders
    public final int variant;
    public final String text;
    public final Function0 action;

    public ScreenComposable(String text, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Unit invoke(Composer composerObject, Integer changedObject) {
        // For example, variant 1 renders OkDialog, while 2 or -1 both fall through to LoadOption.
        switch (this.variant) {
            case 0:
                Composer composer = composerObject;
                int intValue = changedObject.intValue();
                // When the low two bits of the changed mask equal 2, the caller reports that
                // nothing changed, so the composer may skip the body and skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0<Unit> action = this.action;
                    boolean changed = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    // The click wrapper is stored in the composer and rebuilt only when action
                    // changed or the stored slot equals Composer.Companion.getEmpty(). Otherwise the same
                    // object is reused across recompositions.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LoggedInvokeAction(1, action);
                        composer.updateRememberedValue(onClick);
                    }
                    // Only onClick and the content slot carry values here; the other button
                    // parameters are passed as null or false and left to their defaults.
                    ButtonKt.TextButton((Function0<Unit>) onClick, null, false, null, null, null, null, null, null, new RowButtonContent(this.text, 6).getContent(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                TransferCardDetailsScreenKt.OkDialog(this.text, this.action, composerObject, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                LoadOptionViewKt.LoadOption(this.text, this.action, composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This shorter form always yields the text-button variant.
     */
    public ScreenComposable(String text, Function0<Unit> action) {
        this.variant = 0;
        this.action = action;
        this.text = text;
    }
}
