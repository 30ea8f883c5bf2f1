/*
 * Wraps an IosCompliancePolicy and a case index, so one Consumer class can stand in for fourteen
 * static IosCompliancePolicy helpers. Each accept call casts its argument to ParseNode and passes
 * it, with the wrapped policy, to the helper the index picks. The index must therefore be set to
 * the intended case when the instance is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class up implements Consumer {
    public final IosCompliancePolicy b;
    public final int a;
    /**
     * The index and policy are stored once and have no setter, so a wrong index cannot be
     * corrected on an existing instance.
     */
    public up(final IosCompliancePolicy policy, final int caseIndex) {
        this.a = caseIndex;
        this.b = policy;
    }
    @Override
    public final void accept(final Object n) {
        // Cases 0 through 12 are explicit; for example, 6 calls q and 12 calls r, while 13 and all
        // other values call x.
        switch (a) {
            case 0:
                IosCompliancePolicy.t(b, (ParseNode) n);
                break;
            case 1:
                IosCompliancePolicy.v(b, (ParseNode) n);
                break;
            case 2:
                IosCompliancePolicy.z(b, (ParseNode) n);
                break;
            case 3:
                IosCompliancePolicy.A(b, (ParseNode) n);
                break;
            case 4:
                IosCompliancePolicy.B(b, (ParseNode) n);
                break;
            case 5:
                IosCompliancePolicy.u(b, (ParseNode) n);
                break;
            case 6:
                IosCompliancePolicy.q(b, (ParseNode) n);
                break;
            case 7:
                IosCompliancePolicy.o(b, (ParseNode) n);
                break;
            case 8:
                IosCompliancePolicy.y(b, (ParseNode) n);
                break;
            case 9:
                IosCompliancePolicy.p(b, (ParseNode) n);
                break;
            case 10:
                IosCompliancePolicy.s(b, (ParseNode) n);
                break;
            case 11:
                IosCompliancePolicy.w(b, (ParseNode) n);
                break;
            case 12:
                IosCompliancePolicy.r(b, (ParseNode) n);
                break;
            default:
                IosCompliancePolicy.x(b, (ParseNode) n);
        }
    }
}
