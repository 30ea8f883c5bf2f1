/*
 * Captures every argument of one FAQSearchResultScreenContent call and replays it when invoked
 * with a Composer, returning Unit. The fields are final, so each replay passes the same result
 * list, query text and query-change and search callbacks that were given when this object was
 * built, not newer ones. The second invoke argument is ignored.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FaqSearchResultScreenComposable implements Function2 {
    public final Function0 onBack;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String searchHint;
    public final String noResultsMessage;
    public final String resultsLabel;
    public final List searchResults;
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final String baseUrl;
    public final Function1 onNavigate;
    /**
     * The single captured change mask; it is never modified, and each invoke derives a fresh value
     * from it.
     */
    public final int changed;

    /**
     * Argument order follows FAQSearchResultScreenContent exactly, so a new screen parameter must
     * be added to the constructor, a field and the forwarded call in the same position.
     */
    public FaqSearchResultScreenComposable(Function0 onBack, String title, String subtitle, String description, String searchHint, String noResultsMessage, String resultsLabel, List searchResults, String query, Function1 onQueryChange, Function1 onSearch, String baseUrl, Function1 onNavigate, int changed) {
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.searchHint = searchHint;
        this.noResultsMessage = noResultsMessage;
        this.resultsLabel = resultsLabel;
        this.searchResults = searchResults;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.baseUrl = baseUrl;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The captured flags get bit 1 ORed in before updateChangedFlags. The second mask
        // (params 11-13) is 0.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FAQSearchResultScreenKt.FAQSearchResultScreenContent(this.onBack, this.title, this.subtitle, this.description, this.searchHint, this.noResultsMessage, this.resultsLabel, this.searchResults, this.query, this.onQueryChange, this.onSearch, this.baseUrl, this.onNavigate, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
