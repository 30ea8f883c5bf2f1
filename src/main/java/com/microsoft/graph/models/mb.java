/*
 * Forwards a Kiota ParseNode, together with a stored CloudPcProvisioningPolicyAutopatch, to one of
 * its two static methods, chosen by a selector fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mb implements Consumer<Object> {
    public final CloudPcProvisioningPolicyAutopatch b;
    public final int a;
    public mb(final CloudPcProvisioningPolicyAutopatch target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: CloudPcProvisioningPolicyAutopatch.a(b, (ParseNode) n); break;
            // Any selector except 0, not just 1, runs b.
            default: CloudPcProvisioningPolicyAutopatch.b(b, (ParseNode) n); break;
        }
    }
}
