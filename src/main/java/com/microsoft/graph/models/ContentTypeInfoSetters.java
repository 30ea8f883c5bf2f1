/*
 * Holds a ContentTypeInfo and a selector. On accept it calls b for 0, c for 1, or a for anything
 * else, each time with the held object and the node cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the info's field deserializers, chosen by caseSelector.
public final class ContentTypeInfoSetters
    implements
        Consumer {
    public final ContentTypeInfo contentTypeInfo;
    public final int caseSelector;

    /**
     * The selector is not validated, so a value like 5 is stored as given and later routes to a.
     */
    public ContentTypeInfoSetters(final ContentTypeInfo contentTypeInfo,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.contentTypeInfo = contentTypeInfo;
    }

    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                ContentTypeInfo.b(contentTypeInfo, (ParseNode) parseNode);
                break;
            case 1:
                ContentTypeInfo.c(contentTypeInfo, (ParseNode) parseNode);
                break;
            default:
                ContentTypeInfo.a(contentTypeInfo, (ParseNode) parseNode);
        }
    }
}
