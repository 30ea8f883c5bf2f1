/*
 * Draws one piece of text for the refund screens, with the variant choosing the target. Variant 0
 * passes an AnnotatedString to ConfirmationTextRow, and variant 1 passes a String to
 * showFileError. Any other variant shows a refund reason's title through TextWithDivider. The
 * single content slot is cast according to the variant, so the content type must match the variant
 * code.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextsKt;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundTextComposable implements Function2 {
    public final int variant;
    public final Object content;

    public RefundTextComposable(RefundReasonModel content) {
        this.variant = 2;
        this.content = content;
    }

    /**
     * The caller picks the variant. Variant 0 needs an AnnotatedString and variant 1 needs a
     * String, or the cast in invoke throws.
     */
    public RefundTextComposable(CharSequence content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    AnnotatedString text = (AnnotatedString) this.content;
                    Composer composer = (Composer) p1;
                    ConfirmationScreenKt.ConfirmationTextRow(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    String text = (String) this.content;
                    Composer composer = (Composer) p1;
                    FileSelectScreenKt.showFileError(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    RefundReasonModel reason = (RefundReasonModel) this.content;
                    Composer composer = (Composer) p1;
                    // In this branch the second argument carries the changed mask. For example,
                    // changed 2 gives a first test of false and a force bit of 0, so the Composer
                    // may skip and jump to the group end. Changed 3 gives true, so the title is
                    // drawn.
                    int changed = (Integer) p2;
                    // Draws the text only when recomposition is needed, otherwise skips the group
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        CommonTextsKt.TextWithDivider(null, reason.getReasonTitle(), composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
