/*
 * Binds a Windows10CompliancePolicy to an index and, whenever accept gets a ParseNode, passes that
 * node and the policy to one of nineteen static methods of the class chosen by the index. Indexes
 * 0 to 17 each have a case, and the default serves index 18 and any other value. The fields are
 * final, so an instance always makes one and the same call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the Windows10CompliancePolicy field deserializer chosen by {@code a}.
 */
public final class fm0 implements Consumer<ParseNode> {
    public final Windows10CompliancePolicy b;
    /**
     * Case order does not follow method names: 0 calls F, 1 calls s and 2 calls E, so edits must
     * keep each index paired with its method.
     */
    public final int a;

    public fm0(final Windows10CompliancePolicy compliancePolicy, final int index) {
        this.a = index;
        this.b = compliancePolicy;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Nothing is checked before dispatch; the node and policy reach the called method as
        // given, null included.
        switch (a) {
            case 0:
                Windows10CompliancePolicy.F(b, value);
                break;
            case 1:
                Windows10CompliancePolicy.s(b, value);
                break;
            case 2:
                Windows10CompliancePolicy.E(b, value);
                break;
            case 3:
                Windows10CompliancePolicy.o(b, value);
                break;
            case 4:
                Windows10CompliancePolicy.r(b, value);
                break;
            case 5:
                Windows10CompliancePolicy.u(b, value);
                break;
            case 6:
                Windows10CompliancePolicy.w(b, value);
                break;
            case 7:
                Windows10CompliancePolicy.x(b, value);
                break;
            case 8:
                Windows10CompliancePolicy.A(b, value);
                break;
            case 9:
                Windows10CompliancePolicy.t(b, value);
                break;
            case 10:
                Windows10CompliancePolicy.y(b, value);
                break;
            case 11:
                Windows10CompliancePolicy.v(b, value);
                break;
            case 12:
                Windows10CompliancePolicy.z(b, value);
                break;
            case 13:
                Windows10CompliancePolicy.p(b, value);
                break;
            case 14:
                Windows10CompliancePolicy.q(b, value);
                break;
            case 15:
                Windows10CompliancePolicy.D(b, value);
                break;
            case 16:
                Windows10CompliancePolicy.G(b, value);
                break;
            case 17:
                Windows10CompliancePolicy.C(b, value);
                break;
            // Reached for 18 and for any unmatched index such as -1 or 25, all calling B.
            default:
                Windows10CompliancePolicy.B(b, value);
                break;
        }
    }

}
