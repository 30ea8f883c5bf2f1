/*
 * Click handler for one FAQ question: when invoked it logs an analytics event, builds a redirect
 * URL from the question's key and text plus the stored base URL, and hands a web-view screen to
 * the navigation callback. The variant picks which model type the question object is cast to and
 * which screen name is logged; otherwise both branches do the same steps and return Unit.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens;

import com.fenlenor.presto.android.consumerapp.common.util.CWSRedirectHelper;
import com.fenlenor.presto.android.consumerapp.faq.Screens;
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData;
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionModel;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FaqQuestionClickAction implements Function0 {
    // 0: top question on the questions screen, otherwise a search result
    public final int variant;
    public final String baseUrl;
    public final Function1 onNavigate;
    /**
     * Must be a TopQuestionModel when variant is 0 and a FAQData for any other value, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object question;

    public FaqQuestionClickAction(Object question, String baseUrl, Function1 onNavigate, int variant) {
        this.variant = variant;
        this.question = question;
        this.baseUrl = baseUrl;
        this.onNavigate = onNavigate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                TopQuestionModel topQuestionModel = (TopQuestionModel) this.question;
                FirebaseEventLogs.logEvent("FAQ_TOP_QUESTION", "FaqQuestionScreen");
                String builtUrl = CWSRedirectHelper.INSTANCE.buildFaqSearchUrl(topQuestionModel.getKey(), topQuestionModel.getQuestion(), this.baseUrl);
                // Navigation is skipped when the built URL is empty or whitespace only, so the
                // click then only logs the event.
                if (!StringsKt.isBlank(builtUrl)) {
                    this.onNavigate.invoke(new Screens.FAQWebViewScreen(builtUrl));
                }
                return Unit.INSTANCE;
            default:
                FAQData faqData = (FAQData) this.question;
                FirebaseEventLogs.logEvent("FAQ_TOP_QUESTION", "FaqSearchResultScreen");
                String resultUrl = CWSRedirectHelper.INSTANCE.buildFaqSearchUrl(faqData.getKey(), faqData.getQuestion(), this.baseUrl);
                if (!StringsKt.isBlank(resultUrl)) {
                    this.onNavigate.invoke(new Screens.FAQWebViewScreen(resultUrl));
                }
                return Unit.INSTANCE;
        }
    }
}
