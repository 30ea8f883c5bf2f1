/*
 * Binds a HostLogonSessionEvidence with a selector so that one of five static methods of that
 * class can run as a Consumer of a ParseNode, receiving the bound evidence as first argument.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k1_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final HostLogonSessionEvidence b;

    /**
     * The argument arrives as Object and is cast to ParseNode in the chosen branch; any other type
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object node) {
        // 0 to 3 pick k, j, m and l; anything else falls to i.
        switch (a) {
            case 0 -> HostLogonSessionEvidence.k(b, (ParseNode) node);
            case 1 -> HostLogonSessionEvidence.j(b, (ParseNode) node);
            case 2 -> HostLogonSessionEvidence.m(b, (ParseNode) node);
            case 3 -> HostLogonSessionEvidence.l(b, (ParseNode) node);
            default -> HostLogonSessionEvidence.i(b, (ParseNode) node);
        }
    }

    public k1_2(HostLogonSessionEvidence logonSessionEvidence, int selector) {
        this.a = selector;
        this.b = logonSessionEvidence;
    }
}
