/*
 * Adapts a BrowserSiteList to a raw Consumer whose fixed index picks one of ten static
 * BrowserSiteList methods. Accept casts each argument to ParseNode and passes it, with the stored
 * list, to the chosen method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c8 implements Consumer {

    public final int a;
    public final BrowserSiteList b;

    public c8(BrowserSiteList siteList, int index) {
        this.a = index;
        this.b = siteList;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Indices 0 to 8 select k, i, l, g, e, d, h, f and j, and anything else selects c. For
        // example, 4 calls e, and the break stops it from reaching d in case 5.
        switch (a) {
            case 0:
                BrowserSiteList.k(this.b, (ParseNode)node);
                break;
            case 1:
                BrowserSiteList.i(this.b, (ParseNode)node);
                break;
            case 2:
                BrowserSiteList.l(this.b, (ParseNode)node);
                break;
            case 3:
                BrowserSiteList.g(this.b, (ParseNode)node);
                break;
            case 4:
                BrowserSiteList.e(this.b, (ParseNode)node);
                break;
            case 5:
                BrowserSiteList.d(this.b, (ParseNode)node);
                break;
            case 6:
                BrowserSiteList.h(this.b, (ParseNode)node);
                break;
            case 7:
                BrowserSiteList.f(this.b, (ParseNode)node);
                break;
            case 8:
                BrowserSiteList.j(this.b, (ParseNode)node);
                break;
            default:
                BrowserSiteList.c(this.b, (ParseNode)node);
                break;
        }
    }

}
