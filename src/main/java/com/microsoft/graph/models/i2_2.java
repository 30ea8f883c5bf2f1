/*
 * Makes an AndroidCompliancePolicy usable as a Consumer<ParseNode>. The int selector fixed in the
 * constructor chooses which of twenty-one static AndroidCompliancePolicy helpers receives the
 * stored policy and each node handed to accept, with exactly one helper run per call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i2_2 implements Consumer<ParseNode> {
    /**
     * Final, so the branch taken never changes over the object's life, however many nodes it
     * receives.
     */
    public final int a;
    public final com.microsoft.graph.models.AndroidCompliancePolicy b;
    /**
     * The policy is stored as given and the selector is not range-checked; an out-of-range value
     * only routes to the default.
     */
    public i2_2(com.microsoft.graph.models.AndroidCompliancePolicy policy, int selector) {
        this.a = selector;
        this.b = policy;
    }
    @Override
    public final void accept(ParseNode n) {
        // Cases are ordered by selector, not by helper name, so 0 calls s while 4 calls D. This
        // table is the only place that maps a selector to its helper.
        switch(this.a) {
            case 0:
                AndroidCompliancePolicy.s(this.b, n);
            break;
            case 1:
                AndroidCompliancePolicy.o(this.b, n);
            break;
            case 2:
                AndroidCompliancePolicy.q(this.b, n);
            break;
            case 3:
                AndroidCompliancePolicy.p(this.b, n);
            break;
            case 4:
                AndroidCompliancePolicy.D(this.b, n);
            break;
            case 5:
                AndroidCompliancePolicy.B(this.b, n);
            break;
            case 6:
                AndroidCompliancePolicy.E(this.b, n);
            break;
            case 7:
                AndroidCompliancePolicy.C(this.b, n);
            break;
            case 8:
                AndroidCompliancePolicy.y(this.b, n);
            break;
            case 9:
                AndroidCompliancePolicy.u(this.b, n);
            break;
            case 10:
                AndroidCompliancePolicy.A(this.b, n);
            break;
            case 11:
                AndroidCompliancePolicy.I(this.b, n);
            break;
            case 12:
                AndroidCompliancePolicy.r(this.b, n);
            break;
            case 13:
                AndroidCompliancePolicy.F(this.b, n);
            break;
            case 14:
                AndroidCompliancePolicy.t(this.b, n);
            break;
            case 15:
                AndroidCompliancePolicy.H(this.b, n);
            break;
            case 16:
                AndroidCompliancePolicy.w(this.b, n);
            break;
            case 17:
                AndroidCompliancePolicy.x(this.b, n);
            break;
            case 18:
                AndroidCompliancePolicy.z(this.b, n);
            break;
            case 19:
                AndroidCompliancePolicy.v(this.b, n);
            break;
            // Selector 20 and any value outside 0 to 19 call G, so 20, 21 and -1 behave alike.
            default:
                AndroidCompliancePolicy.G(this.b, n);
            break;
        }
    }
}
