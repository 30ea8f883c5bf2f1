/*
 * Binds an AccessPackage to an index, and accept forwards the package and each ParseNode to one of
 * eleven static AccessPackage methods selected by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The class and its field share the name b, and inside accept the simple name b means the field,
 * because a variable obscures a type of the same name.
 */
public final class b implements Consumer<ParseNode> {
    public final int a;
    public final AccessPackage b;

    public b(AccessPackage accessPackage, int index) {
        this.a = index;
        this.b = accessPackage;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d, 1 calls k, 2 calls l, 3 calls f, 4 calls i, 5 calls m, 6 calls g, 7
        // calls e, 8 calls c and 9 calls h, while 10 or any other index calls j.
        switch (a) {
            case 0 -> AccessPackage.d(b, value);
            case 1 -> AccessPackage.k(b, value);
            case 2 -> AccessPackage.l(b, value);
            case 3 -> AccessPackage.f(b, value);
            case 4 -> AccessPackage.i(b, value);
            case 5 -> AccessPackage.m(b, value);
            case 6 -> AccessPackage.g(b, value);
            case 7 -> AccessPackage.e(b, value);
            case 8 -> AccessPackage.c(b, value);
            case 9 -> AccessPackage.h(b, value);
            default -> AccessPackage.j(b, value);
        }
    }
}
