/*
 * Binds a PrivilegedAccessGroupEligibilityScheduleRequest and an ordinal so accept forwards each
 * ParseNode and the request to one of seven static methods, n through t. The cases differ from
 * letter order: ordinal 0 calls t and ordinal 3 calls n.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g30 implements Consumer<ParseNode> {
    /**
     * Nothing checks the ordinal, so a value such as 6 or 100 simply selects the default branch.
     */
    public g30(final PrivilegedAccessGroupEligibilityScheduleRequest owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final PrivilegedAccessGroupEligibilityScheduleRequest b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                PrivilegedAccessGroupEligibilityScheduleRequest.t(this.b, value);
                break;
            case 1:
                PrivilegedAccessGroupEligibilityScheduleRequest.r(this.b, value);
                break;
            case 2:
                PrivilegedAccessGroupEligibilityScheduleRequest.q(this.b, value);
                break;
            case 3:
                PrivilegedAccessGroupEligibilityScheduleRequest.n(this.b, value);
                break;
            case 4:
                PrivilegedAccessGroupEligibilityScheduleRequest.o(this.b, value);
                break;
            case 5:
                PrivilegedAccessGroupEligibilityScheduleRequest.p(this.b, value);
                break;
            // Ordinal 6 and every other unmatched value call s.
            default:
                PrivilegedAccessGroupEligibilityScheduleRequest.s(this.b, value);
                break;
        }
    }
}
