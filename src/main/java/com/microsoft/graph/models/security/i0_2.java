/*
 * Binds an EdiscoveryNoncustodialDataSource and a selector into a Consumer whose accept passes a
 * ParseNode to one of two static methods of that class, chosen by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i0_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final EdiscoveryNoncustodialDataSource b;

    @Override
    public final void accept(Object node) {
        // Selector 0 calls i; every other value, negatives included, calls j.
        switch (a) {
            case 0 -> EdiscoveryNoncustodialDataSource.i(b, (ParseNode) node);
            default -> EdiscoveryNoncustodialDataSource.j(b, (ParseNode) node);
        }
    }

    public i0_2(EdiscoveryNoncustodialDataSource dataSource, int selector) {
        this.a = selector;
        this.b = dataSource;
    }
}
