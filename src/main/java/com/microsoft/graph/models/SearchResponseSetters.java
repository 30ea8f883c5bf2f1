/*
 * Pairs a SearchResponse with a selector set in the constructor. Accept passes the response and
 * the node to c, a, d or b for selectors 0 to 3, and to e for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the search response's field deserializers, chosen by caseSelector.
public final class SearchResponseSetters
    implements
        Consumer {
    public final SearchResponse searchResponse;
    public final int caseSelector;

    public SearchResponseSetters(final SearchResponse searchResponse, final int caseSelector) {
        this.caseSelector = caseSelector;
        this.searchResponse = searchResponse;
    }

    /**
     * The raw Consumer types the parameter as Object, so a non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                SearchResponse.c(searchResponse, (ParseNode) parseNode);
                break;
            case 1:
                SearchResponse.a(searchResponse, (ParseNode) parseNode);
                break;
            case 2:
                SearchResponse.d(searchResponse, (ParseNode) parseNode);
                break;
            case 3:
                SearchResponse.b(searchResponse, (ParseNode) parseNode);
                break;
            default:
                SearchResponse.e(searchResponse, (ParseNode) parseNode);
        }
    }
}
