/*
 * Holds every argument of one FAQQuestionsScreenContent call so the call can be repeated later.
 * Invoking it with a Composer re-runs that content with the same callbacks, texts, question list
 * and API state. The second invoke argument is ignored; only the two stored change masks, each
 * rewritten through updateChangedFlags, reach the content function.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.utils.ApiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FaqQuestionsScreenComposable implements Function2 {
    public final Function0 onBack;
    public final ApiState apiState;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String searchHint;
    public final String viewAllText;
    public final List topQuestions;
    public final Function1 onQuestionClick;
    public final Function0 onSearchClick;
    public final String baseUrl;
    public final Function1 onNavigate;
    /**
     * Two change masks matching the content function's last two int parameters; their order must
     * match the call at the end of invoke.
     */
    public final int changed;
    public final int changed1;

    /**
     * Constructor parameter order mirrors FAQQuestionsScreenContent, so adding a screen parameter
     * means changing the constructor, a field and the forwarded call together.
     */
    public FaqQuestionsScreenComposable(Function0 onBack, ApiState apiState, String title, String subtitle, String description, String searchHint, String viewAllText, List topQuestions, Function1 onQuestionClick, Function0 onSearchClick, String baseUrl, Function1 onNavigate, int changed, int changed1) {
        this.onBack = onBack;
        this.apiState = apiState;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.searchHint = searchHint;
        this.viewAllText = viewAllText;
        this.topQuestions = topQuestions;
        this.onQuestionClick = onQuestionClick;
        this.onSearchClick = onSearchClick;
        this.baseUrl = baseUrl;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the first mask gets bit 0 set before conversion; the second is converted exactly as
        // captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        FAQQuestionsScreenKt.FAQQuestionsScreenContent(this.onBack, this.apiState, this.title, this.subtitle, this.description, this.searchHint, this.viewAllText, this.topQuestions, this.onQuestionClick, this.onSearchClick, this.baseUrl, this.onNavigate, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
