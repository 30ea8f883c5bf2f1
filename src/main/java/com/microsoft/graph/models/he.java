/*
 * Pairs a CrossTenantAccessPolicyTarget with a constant selector. accept casts its argument to
 * ParseNode and hands it, with the target, to one of three static CrossTenantAccessPolicyTarget
 * methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class he implements Consumer {
    public final int a;
    public final CrossTenantAccessPolicyTarget b;
    

    public he(CrossTenantAccessPolicyTarget targetArg, int selector) {
        this.a = selector;
        this.b = targetArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 gives b, 1 gives c, and 2 or any other value gives a.
        switch (this.a) {
            case 0:
                CrossTenantAccessPolicyTarget.b(b, (ParseNode) defaultValue);
                break;
            case 1:
                CrossTenantAccessPolicyTarget.c(b, (ParseNode) defaultValue);
                break;
            default:
                CrossTenantAccessPolicyTarget.a(b, (ParseNode) defaultValue);
        }
    }
}
