/*
 * Ties a ProtectionPolicyBase instance to an int selector so one Consumer class can serve seven
 * distinct handlers. Each accept call casts its argument to ParseNode and forwards it with the
 * instance to the static ProtectionPolicyBase method the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w30 implements Consumer {
    public final int a;
    public final ProtectionPolicyBase b;
    public w30(final ProtectionPolicyBase ProtectionPolicyBase, final int i) {
        a = i;
        b = ProtectionPolicyBase;
    }
    @Override
    public final void accept(final Object t) {
        // Selector 0 calls i and 5 calls e; 6 or any unlisted value reaches h.
        switch (a) {
            case 0: 
                // A non-ParseNode argument raises ClassCastException here before i runs.
                ProtectionPolicyBase.i(b, (ParseNode)t);
                break;
            
            case 1: 
                ProtectionPolicyBase.f(b, (ParseNode)t);
                break;
            
            case 2: 
                ProtectionPolicyBase.c(b, (ParseNode)t);
                break;
            
            case 3: 
                ProtectionPolicyBase.d(b, (ParseNode)t);
                break;
            
            case 4: 
                ProtectionPolicyBase.g(b, (ParseNode)t);
                break;
            
            case 5: 
                ProtectionPolicyBase.e(b, (ParseNode)t);
                break;
            
            default: 
                ProtectionPolicyBase.h(b, (ParseNode)t);
                break;
        }
    }
}
