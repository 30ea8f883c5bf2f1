/*
 * Pairs a WindowsUpdateForBusinessConfiguration with a fixed integer so that one
 * Consumer<ParseNode> class covers thirty separate static calls on that configuration class. The
 * constructor records both values, and every accept call switches on the index and hands the
 * stored target plus the incoming node to the selected static method. No value is returned and the
 * fields are final, so the same instance reaches the same method each time it is called, whatever
 * node it receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the configuration's field deserializers, chosen by index.
public final class jo0 implements Consumer<ParseNode>
{
    /**
     * Chooses the branch in accept; set once by the constructor and read on every call.
     */
    public final int a;
    /**
     * Passed as the first argument to the selected static method; only the reference is kept.
     */
    public final WindowsUpdateForBusinessConfiguration b;
    /**
     * The index is stored without validation; anything outside 0 to 28 is handled by the default
     * branch rather than rejected here.
     */
    public jo0(WindowsUpdateForBusinessConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // Branch numbers map to method names by position only, so inserting a case in the middle
        // would shift every later index onto a different method.
        switch (a) {
            // Example: new jo0(config, 0).accept(node) runs
            // WindowsUpdateForBusinessConfiguration.F(config, node); index 13 would run E instead.
            case 0:
                WindowsUpdateForBusinessConfiguration.F(b, parseNode);
                break;
            case 1:
                WindowsUpdateForBusinessConfiguration.S(b, parseNode);
                break;
            case 2:
                WindowsUpdateForBusinessConfiguration.W(b, parseNode);
                break;
            case 3:
                WindowsUpdateForBusinessConfiguration.q(b, parseNode);
                break;
            case 4:
                WindowsUpdateForBusinessConfiguration.G(b, parseNode);
                break;
            case 5:
                WindowsUpdateForBusinessConfiguration.A(b, parseNode);
                break;
            case 6:
                WindowsUpdateForBusinessConfiguration.N(b, parseNode);
                break;
            case 7:
                WindowsUpdateForBusinessConfiguration.D(b, parseNode);
                break;
            case 8:
                WindowsUpdateForBusinessConfiguration.U(b, parseNode);
                break;
            case 9:
                WindowsUpdateForBusinessConfiguration.x(b, parseNode);
                break;
            case 10:
                WindowsUpdateForBusinessConfiguration.p(b, parseNode);
                break;
            case 11:
                WindowsUpdateForBusinessConfiguration.L(b, parseNode);
                break;
            case 12:
                WindowsUpdateForBusinessConfiguration.K(b, parseNode);
                break;
            case 13:
                WindowsUpdateForBusinessConfiguration.E(b, parseNode);
                break;
            case 14:
                WindowsUpdateForBusinessConfiguration.M(b, parseNode);
                break;
            case 15:
                WindowsUpdateForBusinessConfiguration.s(b, parseNode);
                break;
            case 16:
                WindowsUpdateForBusinessConfiguration.C(b, parseNode);
                break;
            case 17:
                WindowsUpdateForBusinessConfiguration.o(b, parseNode);
                break;
            case 18:
                WindowsUpdateForBusinessConfiguration.H(b, parseNode);
                break;
            case 19:
                WindowsUpdateForBusinessConfiguration.Q(b, parseNode);
                break;
            case 20:
                WindowsUpdateForBusinessConfiguration.u(b, parseNode);
                break;
            case 21:
                WindowsUpdateForBusinessConfiguration.r(b, parseNode);
                break;
            case 22:
                WindowsUpdateForBusinessConfiguration.n(b, parseNode);
                break;
            case 23:
                WindowsUpdateForBusinessConfiguration.R(b, parseNode);
                break;
            case 24:
                WindowsUpdateForBusinessConfiguration.w(b, parseNode);
                break;
            case 25:
                WindowsUpdateForBusinessConfiguration.O(b, parseNode);
                break;
            case 26:
                WindowsUpdateForBusinessConfiguration.y(b, parseNode);
                break;
            case 27:
                WindowsUpdateForBusinessConfiguration.P(b, parseNode);
                break;
            case 28:
                WindowsUpdateForBusinessConfiguration.V(b, parseNode);
                break;
            // Any index not listed above, such as 29, 100 or -2, ends here and runs z, so a
            // mistaken index calls z instead of causing an error.
            default:
                WindowsUpdateForBusinessConfiguration.z(b, parseNode);
                break;
        }
    }
}
