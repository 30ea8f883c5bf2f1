/*
 * Routes a parse node to one of sixteen static methods of Windows10MobileCompliancePolicy on one
 * target, the method picked by an index set in the constructor. Both fields are final, so an
 * instance makes the same call on every accept, and a different method needs another instance. The
 * mapping from index to method does not follow letter order and mixes upper- and lower-case names:
 * 1 calls C, 2 calls t and 10 calls D.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qm0 implements Consumer<ParseNode> {
    public final int a;
    public final Windows10MobileCompliancePolicy b;
    public qm0(final Windows10MobileCompliancePolicy target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        // Example: an index of 14 calls B(b, n), while 15, or any other number outside 0 to 14,
        // falls through to o in the default branch.
        switch(this.a) {
            case 0:
                Windows10MobileCompliancePolicy.w(b, n);
                break;
            case 1:
                Windows10MobileCompliancePolicy.C(b, n);
                break;
            case 2:
                Windows10MobileCompliancePolicy.t(b, n);
                break;
            case 3:
                Windows10MobileCompliancePolicy.A(b, n);
                break;
            case 4:
                Windows10MobileCompliancePolicy.q(b, n);
                break;
            case 5:
                Windows10MobileCompliancePolicy.s(b, n);
                break;
            case 6:
                Windows10MobileCompliancePolicy.x(b, n);
                break;
            case 7:
                Windows10MobileCompliancePolicy.r(b, n);
                break;
            case 8:
                Windows10MobileCompliancePolicy.u(b, n);
                break;
            case 9:
                Windows10MobileCompliancePolicy.p(b, n);
                break;
            case 10:
                Windows10MobileCompliancePolicy.D(b, n);
                break;
            case 11:
                Windows10MobileCompliancePolicy.z(b, n);
                break;
            case 12:
                Windows10MobileCompliancePolicy.v(b, n);
                break;
            case 13:
                Windows10MobileCompliancePolicy.y(b, n);
                break;
            case 14:
                Windows10MobileCompliancePolicy.B(b, n);
                break;
            default:
                Windows10MobileCompliancePolicy.o(b, n);
                break;
        }
    }
}
