/*
 * Compose content lambda that shows a card's display text with a divider and attaches
 * accessibility semantics built from the same card. Both variants draw the same way and differ
 * only in the variant number handed to CardSemanticsSetter.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextsKt;
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTextContent implements Function2<Composer, Integer, Unit> {
    // Passed on to CardSemanticsSetter (0 -> 1, otherwise 0).
    public final int variant;
    /**
     * Card whose text is shown and for which the semantics setter is cached.
     */
    public final CardModel $card;

    public CardTextContent(CardModel cardModel, int variant) {
        this.variant = variant;
        this.$card = cardModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer o1) {
        int i = o1;
        switch (this.variant) {
            case 0:
                // The low two bits of the changed flags decide skipping. With i = 2, (2 & 3) == 2
                // passes false, so the composer may skip to the group end. With i = 3 or i = 0 the
                // test passes true and the text is drawn.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    CardModel card = this.$card;
                    String text = card.getTextToShow();
                    boolean changed = composer.changedInstance(card);
                    Object remembered = composer.rememberedValue();
                    // The setter is rebuilt only when the card instance changed or nothing is
                    // remembered yet. Recomposing with the same card reuses the cached lambda,
                    // which keeps the semantics modifier stable.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CardSemanticsSetter(card, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    CommonTextsKt.TextWithDivider(SemanticsModifierKt.semantics(Modifier.Companion, false, function1), text, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    CardModel card = this.$card;
                    String text = card.getTextToShow();
                    boolean changed = composer.changedInstance(card);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Same path as variant 0, except the setter gets variant 0 instead of 1.
                        remembered = new CardSemanticsSetter(card, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    CommonTextsKt.TextWithDivider(SemanticsModifierKt.semantics(Modifier.Companion, false, function1), text, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
