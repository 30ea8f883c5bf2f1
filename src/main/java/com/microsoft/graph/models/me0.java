/*
 * Forwards each Kiota ParseNode passed to accept, with the stored
 * TeamsAppRemovedEventMessageDetail, to one of three static methods of that class, selected by an
 * int fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class me0 implements Consumer<Object> {
    public final TeamsAppRemovedEventMessageDetail b;
    public final int a;
    public me0(final TeamsAppRemovedEventMessageDetail target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: TeamsAppRemovedEventMessageDetail.c(b, (ParseNode) n); break;
            case 1: TeamsAppRemovedEventMessageDetail.b(b, (ParseNode) n); break;
            // Selector 2 and all other unlisted values call d.
            default: TeamsAppRemovedEventMessageDetail.d(b, (ParseNode) n); break;
        }
    }
}
