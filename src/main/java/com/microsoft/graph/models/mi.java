/*
 * Holds a DomainDnsRecord and a selector and, on each accept, passes both the record and the
 * argument, cast to ParseNode, to one of five static DomainDnsRecord methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mi implements Consumer<Object> {
    public final DomainDnsRecord b;
    public final int a;
    public mi(final DomainDnsRecord target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: DomainDnsRecord.c(b, (ParseNode) n); break;
            case 1: DomainDnsRecord.d(b, (ParseNode) n); break;
            case 2: DomainDnsRecord.f(b, (ParseNode) n); break;
            case 3: DomainDnsRecord.e(b, (ParseNode) n); break;
            // Selector 4 and everything outside 0 to 3 call g.
            default: DomainDnsRecord.g(b, (ParseNode) n); break;
        }
    }
}
