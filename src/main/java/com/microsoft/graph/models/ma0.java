/*
 * Pairs a SharingDetail with a selector so accept can forward each Kiota ParseNode argument to one
 * of six static SharingDetail methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class ma0 implements Consumer<Object> {
    public final SharingDetail b;
    public final int a;
    public ma0(final SharingDetail target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    /**
     * With selector 2, for instance, a call accept(node) becomes SharingDetail.b(target, node).
     */
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: SharingDetail.d(b, (ParseNode) n); break;
            case 1: SharingDetail.c(b, (ParseNode) n); break;
            case 2: SharingDetail.b(b, (ParseNode) n); break;
            case 3: SharingDetail.e(b, (ParseNode) n); break;
            case 4: SharingDetail.a(b, (ParseNode) n); break;
            // Selector 5 and all unlisted values go to f.
            default: SharingDetail.f(b, (ParseNode) n); break;
        }
    }
}
