/*
 * Wraps a UserDataSecurityAndGovernance target and an index as a Consumer<ParseNode>. Accept calls
 * d for index 0 and e for any other value, passing the target and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gi0 implements Consumer<ParseNode> {
    public final UserDataSecurityAndGovernance b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gi0(final UserDataSecurityAndGovernance target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> UserDataSecurityAndGovernance.d(b, n);
            // Any nonzero index, including negatives, selects e.
            default -> UserDataSecurityAndGovernance.e(b, n);
        } 
    }
}
