/*
 * Fixes a BrowserSiteHistory and a selector in the constructor. On each accept it calls one of
 * eight static BrowserSiteHistory methods with that history and the argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of BrowserSiteHistory's handlers, chosen by index.
 */
public final class b8 implements Consumer {
    /**
     * The field is final, so the branch that accept takes for a given instance never changes after
     * construction.
     */
    public final int a;
    public final BrowserSiteHistory b;

    public b8(final BrowserSiteHistory history, final int kind) {
        this.a = kind;
        this.b = history;
    }

    @Override
    public final void accept(final Object pNode) {
        // Selectors 0 to 6 each name one method; 7 and beyond reach d.
        switch (a) {
            case 0: BrowserSiteHistory.f(b, (ParseNode) pNode); break;
            case 1: BrowserSiteHistory.a(b, (ParseNode) pNode); break;
            case 2: BrowserSiteHistory.h(b, (ParseNode) pNode); break;
            case 3: BrowserSiteHistory.c(b, (ParseNode) pNode); break;
            case 4: BrowserSiteHistory.b(b, (ParseNode) pNode); break;
            case 5: BrowserSiteHistory.e(b, (ParseNode) pNode); break;
            case 6: BrowserSiteHistory.g(b, (ParseNode) pNode); break;
            default: BrowserSiteHistory.d(b, (ParseNode) pNode); break;
        }
    }
}
