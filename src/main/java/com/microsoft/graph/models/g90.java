/*
 * Forwards a parse node and the stored ServiceAnnouncementBase to one of five static
 * ServiceAnnouncementBase methods. The index fixed at construction decides: 0 to 3 call c, d, f
 * and g, and every other value reaches e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g90 implements Consumer {

    public final ServiceAnnouncementBase b;
    public final int a;

    public g90(ServiceAnnouncementBase base, int index) {
        this.a = index;
        this.b = base;
    }

    /**
     * The node is cast to ParseNode before the call, so an argument of the wrong type throws
     * ClassCastException and nothing is forwarded.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ServiceAnnouncementBase.c(b, (ParseNode) node);
                return;
            case 1:
                ServiceAnnouncementBase.d(b, (ParseNode) node);
                return;
            case 2:
                ServiceAnnouncementBase.f(b, (ParseNode) node);
                return;
            case 3:
                ServiceAnnouncementBase.g(b, (ParseNode) node);
                return;
            default:
                ServiceAnnouncementBase.e(b, (ParseNode) node);
        }
    }
}
