/*
 * Couples an AccessPackageResourceScope with an index, and accept routes the scope and each
 * ParseNode to one of six static AccessPackageResourceScope methods picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b0 implements Consumer<ParseNode> {
    public final int a;
    public final AccessPackageResourceScope b;

    public b0(AccessPackageResourceScope scope, int index) {
        this.a = index;
        this.b = scope;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls g, 1 calls c, 2 calls e, 3 calls d and 4 calls h, while 5 or any unlisted
        // value, negative included, calls f.
        switch (a) {
            case 0 -> AccessPackageResourceScope.g(b, value);
            case 1 -> AccessPackageResourceScope.c(b, value);
            case 2 -> AccessPackageResourceScope.e(b, value);
            case 3 -> AccessPackageResourceScope.d(b, value);
            case 4 -> AccessPackageResourceScope.h(b, value);
            default -> AccessPackageResourceScope.f(b, value);
        }
    }
}
