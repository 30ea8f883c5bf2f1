/*
 * Keeps a SitePage and a selector fixed at construction. Each accept call hands the page and the
 * node, cast to ParseNode, to r, x, s, w, q, t or u for selectors 0 to 6, and to v for any other
 * value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the site page's field deserializers, chosen by caseSelector.
public final class SitePageSetters
    implements
        Consumer {
    public final SitePage sitePage;
    public final int caseSelector;

    /**
     * Both arguments are stored as given, and nothing is checked here.
     */
    public SitePageSetters(final SitePage sitePage, final int caseSelector) {
        this.caseSelector = caseSelector;
        this.sitePage = sitePage;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 4 calls q, and 7 or -1 reach the default and call v.
        switch (caseSelector) {
            case 0:
                SitePage.r(sitePage, (ParseNode) parseNode);
                break;
            case 1:
                SitePage.x(sitePage, (ParseNode) parseNode);
                break;
            case 2:
                SitePage.s(sitePage, (ParseNode) parseNode);
                break;
            case 3:
                SitePage.w(sitePage, (ParseNode) parseNode);
                break;
            case 4:
                SitePage.q(sitePage, (ParseNode) parseNode);
                break;
            case 5:
                SitePage.t(sitePage, (ParseNode) parseNode);
                break;
            case 6:
                SitePage.u(sitePage, (ParseNode) parseNode);
                break;
            default:
                SitePage.v(sitePage, (ParseNode) parseNode);
        }
    }
}
