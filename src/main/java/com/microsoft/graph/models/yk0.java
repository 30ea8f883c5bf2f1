/*
 * Forwards a ParseNode to one of four static VirtualEventWebinar methods, with the stored webinar
 * as the first argument. The index given at construction fixes which method, so each instance
 * always calls the same target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the VirtualEventWebinar handler picked by the index
public final class yk0 implements Consumer<ParseNode> {
    public final int a;
    public final VirtualEventWebinar b;

    public yk0(final VirtualEventWebinar webinar, final int index) {
        this.a = index;
        this.b = webinar;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                VirtualEventWebinar.o(b, parseNode);
                break;
            }
            case 1: {
                VirtualEventWebinar.n(b, parseNode);
                break;
            }
            case 2: {
                VirtualEventWebinar.m(b, parseNode);
                break;
            }
            // Any index other than 0, 1 or 2, such as 3 or -1, lands here.
            default: {
                VirtualEventWebinar.p(b, parseNode);
                break;
            }
        }
    }
}
