/*
 * Holds a CloudPcDomainJoinConfiguration and a fixed index, and each accept call forwards the
 * ParseNode with that object to one of five static CloudPcDomainJoinConfiguration methods chosen
 * by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class db implements Consumer<ParseNode> {
    public final int a;
    public final CloudPcDomainJoinConfiguration b;

    public db(final CloudPcDomainJoinConfiguration target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 select d, b, a and e; any other value, 4 included, runs c.
        switch (a) {
        case 0:
            CloudPcDomainJoinConfiguration.d(b, n);
            break;
        case 1:
            CloudPcDomainJoinConfiguration.b(b, n);
            break;
        case 2:
            CloudPcDomainJoinConfiguration.a(b, n);
            break;
        case 3:
            CloudPcDomainJoinConfiguration.e(b, n);
            break;
        default:
            CloudPcDomainJoinConfiguration.c(b, n);
            break;
        }
    }
}
