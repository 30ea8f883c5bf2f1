/*
 * Hands a kiota ParseNode and a stored RequiredResourceAccess to one of three static
 * RequiredResourceAccess methods, chosen by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z50 implements Consumer<ParseNode> {
    public final RequiredResourceAccess b;
    public final int a;
    public z50(final RequiredResourceAccess access, final int index) {
        this.a = index;
        this.b = access;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                RequiredResourceAccess.b(b, n);
                break;
            case 1:
                RequiredResourceAccess.a(b, n);
                break;
            // Index 2 and every index outside 0 to 1 call c, so none is rejected.
            default:
                RequiredResourceAccess.c(b, n);
                break;
        }
    }
}
