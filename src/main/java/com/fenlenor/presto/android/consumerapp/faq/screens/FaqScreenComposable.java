/*
 * Renders one of three FAQ composables depending on variant, using two untyped captured arguments
 * whose types change with the variant: a top-question item, the whole search-result screen, or a
 * single search-result item. Every branch casts the Composer from the first invoke argument,
 * passes the shared navigation callback, and supplies a fresh mask of updateChangedFlags(1) rather
 * than any captured mask. The second invoke argument is not read.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel;
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData;
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FaqScreenComposable implements Function2 {
    // 0: top question item, 1: search result screen, otherwise a search result item
    public final int variant;
    /**
     * Cast per variant: TopQuestionModel for 0, FAQViewModel for 1, FAQData for any other value; a
     * mismatch throws ClassCastException.
     */
    public final Object firstArgument;
    /**
     * Cast per variant: a base URL string for the two item variants, and the back callback for
     * variant 1.
     */
    public final Object secondArgument;
    public final Function1 onNavigate;

    public FaqScreenComposable(Object firstArgument, Object secondArgument, Function1 onNavigate, int changed, int variant) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.onNavigate = onNavigate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                TopQuestionModel topQuestionModel = (TopQuestionModel) this.firstArgument;
                String questionBaseUrl = (String) this.secondArgument;
                Composer questionComposer = (Composer) composerObject;
                int questionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FAQQuestionsScreenKt.TopQuestionItem(topQuestionModel, questionBaseUrl, this.onNavigate, questionComposer, questionFlags);
                return Unit.INSTANCE;
            case 1:
                FAQViewModel faqViewModel = (FAQViewModel) this.firstArgument;
                Function0 onBack = (Function0) this.secondArgument;
                Composer screenComposer = (Composer) composerObject;
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 1 draws a whole screen from the view model rather than an item, so it
                // takes the back callback where the other variants take a base URL.
                FAQSearchResultScreenKt.FAQSearchResultScreen(faqViewModel, onBack, this.onNavigate, screenComposer, screenFlags);
                return Unit.INSTANCE;
            default:
                FAQData faqData = (FAQData) this.firstArgument;
                String resultBaseUrl = (String) this.secondArgument;
                Composer resultComposer = (Composer) composerObject;
                int resultFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FAQSearchResultScreenKt.FAQQuestionItem(faqData, resultBaseUrl, this.onNavigate, resultComposer, resultFlags);
                return Unit.INSTANCE;
        }
    }
}
