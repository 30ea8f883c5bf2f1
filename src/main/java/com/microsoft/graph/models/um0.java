/*
 * Lets one Consumer class serve eleven static Windows81CompliancePolicy helpers. The constructor
 * fixes the target policy and the case index. Every accept call then forwards that policy and the
 * incoming ParseNode to the helper the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class um0 implements Consumer {
    public final Windows81CompliancePolicy b;
    /**
     * The index is final, so the helper an instance reaches never changes after construction.
     */
    public final int a;
    public um0(final Windows81CompliancePolicy policy, final int caseIndex) {
        this.a = caseIndex;
        this.b = policy;
    }
    @Override
    public final void accept(final Object n) {
        // Cases 0 to 9 each name one helper; index 10, and any negative or larger index, go to q.
        switch (a) {
            case 0:
                Windows81CompliancePolicy.o(b, (ParseNode) n);
                break;
            case 1:
                Windows81CompliancePolicy.s(b, (ParseNode) n);
                break;
            case 2:
                Windows81CompliancePolicy.w(b, (ParseNode) n);
                break;
            case 3:
                Windows81CompliancePolicy.y(b, (ParseNode) n);
                break;
            case 4:
                Windows81CompliancePolicy.v(b, (ParseNode) n);
                break;
            case 5:
                Windows81CompliancePolicy.p(b, (ParseNode) n);
                break;
            case 6:
                Windows81CompliancePolicy.t(b, (ParseNode) n);
                break;
            case 7:
                Windows81CompliancePolicy.u(b, (ParseNode) n);
                break;
            case 8:
                Windows81CompliancePolicy.x(b, (ParseNode) n);
                break;
            case 9:
                Windows81CompliancePolicy.r(b, (ParseNode) n);
                break;
            default:
                Windows81CompliancePolicy.q(b, (ParseNode) n);
        }
    }
}
