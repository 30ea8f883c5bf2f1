/*
 * Hands one parsed node to a CloudPcProvisioningPolicy instance by calling one of seventeen static
 * methods of that class, picked by an integer index. Each instance pairs a target object with an
 * index. A caller builds one instance per index and passes it wherever a Consumer of ParseNode is
 * expected. Every accept call then forwards the same target together with the node it receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for CloudPcProvisioningPolicy; a selects which property is read.
public final class kb implements Consumer<ParseNode> {
    /**
     * Fixed at construction. Values 0 to 15 pick a named case, and any other int, negative ones
     * included, goes to the default branch.
     */
    public final int a;
    /**
     * Passed as the first argument on every call. It is final, so one instance always forwards to
     * the same object.
     */
    public final CloudPcProvisioningPolicy b;

    public kb(final CloudPcProvisioningPolicy target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 8 calls p. Index 16 or -1 matches no case and calls m through the
        // default.
        switch (this.a) {
            case 0:
                CloudPcProvisioningPolicy.e(this.b, value);
                break;
            case 1:
                CloudPcProvisioningPolicy.r(this.b, value);
                break;
            case 2:
                CloudPcProvisioningPolicy.h(this.b, value);
                break;
            case 3:
                CloudPcProvisioningPolicy.c(this.b, value);
                break;
            case 4:
                CloudPcProvisioningPolicy.k(this.b, value);
                break;
            case 5:
                CloudPcProvisioningPolicy.g(this.b, value);
                break;
            case 6:
                CloudPcProvisioningPolicy.j(this.b, value);
                break;
            case 7:
                CloudPcProvisioningPolicy.l(this.b, value);
                break;
            case 8:
                CloudPcProvisioningPolicy.p(this.b, value);
                break;
            case 9:
                CloudPcProvisioningPolicy.s(this.b, value);
                break;
            case 10:
                CloudPcProvisioningPolicy.f(this.b, value);
                break;
            case 11:
                CloudPcProvisioningPolicy.d(this.b, value);
                break;
            case 12:
                CloudPcProvisioningPolicy.n(this.b, value);
                break;
            case 13:
                CloudPcProvisioningPolicy.i(this.b, value);
                break;
            case 14:
                CloudPcProvisioningPolicy.o(this.b, value);
                break;
            case 15:
                CloudPcProvisioningPolicy.q(this.b, value);
                break;
            default:
                CloudPcProvisioningPolicy.m(this.b, value);
                break;
        }
    }
}
