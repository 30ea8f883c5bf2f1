/*
 * Holds a SharingLink and a selector. On accept it forwards the link and the node to one of seven
 * static SharingLink methods: b, a, f, d, c and e for selectors 0 to 5, and g otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the sharing link's field deserializers, chosen by caseSelector.
public final class SharingLinkSetters
    implements
        Consumer {
    public final SharingLink sharingLink;
    public final int caseSelector;

    public SharingLinkSetters(final SharingLink sharingLink, final int caseSelector) {
        this.caseSelector = caseSelector;
        this.sharingLink = sharingLink;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 2 calls f, while selector 6 has no case and calls g, as does any value
        // outside 0 to 5.
        switch (caseSelector) {
            case 0:
                SharingLink.b(sharingLink, (ParseNode) parseNode);
                break;
            case 1:
                SharingLink.a(sharingLink, (ParseNode) parseNode);
                break;
            case 2:
                SharingLink.f(sharingLink, (ParseNode) parseNode);
                break;
            case 3:
                SharingLink.d(sharingLink, (ParseNode) parseNode);
                break;
            case 4:
                SharingLink.c(sharingLink, (ParseNode) parseNode);
                break;
            case 5:
                SharingLink.e(sharingLink, (ParseNode) parseNode);
                break;
            default:
                SharingLink.g(sharingLink, (ParseNode) parseNode);
        }
    }
}
