/*
 * Pairs a ComplianceManagementPartnerAssignment with a selector. accept casts its argument to
 * ParseNode and sends it, with that instance, to static method b when the selector is 0 and to a
 * otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hc implements Consumer {
    public final int a;
    public final ComplianceManagementPartnerAssignment b;
    

    public hc(ComplianceManagementPartnerAssignment partnerAssignmentArg, int selector) {
        this.a = selector;
        this.b = partnerAssignmentArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Only 0 is tested, so 1, 2 or -5 all take the default.
        switch (this.a) {
            case 0:
                ComplianceManagementPartnerAssignment.b(b, (ParseNode) defaultValue);
                break;
            default:
                ComplianceManagementPartnerAssignment.a(b, (ParseNode) defaultValue);
        }
    }
}
