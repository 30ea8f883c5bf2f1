/*
 * Binds a TermsOfUseContainer to a selector so accept forwards each ParseNode argument to one of
 * two static TermsOfUseContainer methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mf0 implements Consumer<Object> {
    public final TermsOfUseContainer b;
    public final int a;
    public mf0(final TermsOfUseContainer target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: TermsOfUseContainer.d(b, (ParseNode) n); break;
            // Every selector other than 0 calls c, not only 1.
            default: TermsOfUseContainer.c(b, (ParseNode) n); break;
        }
    }
}
