/*
 * Routes a parse node and the held ProtectionRuleBase to one of seven static ProtectionRuleBase
 * methods. The operation code chosen when the consumer is created fixes which method every later
 * accept call reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x30 implements Consumer {
    public final ProtectionRuleBase target;
    public final int operation;
    public x30(ProtectionRuleBase target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        // A null argument passes this cast and is handed on as is; a wrong type throws
        // ClassCastException.
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: ProtectionRuleBase.c(target, node); break;
            case 1: ProtectionRuleBase.g(target, node); break;
            case 2: ProtectionRuleBase.f(target, node); break;
            case 3: ProtectionRuleBase.d(target, node); break;
            case 4: ProtectionRuleBase.h(target, node); break;
            case 5: ProtectionRuleBase.e(target, node); break;
            // Code 6 and every out-of-range code call i.
            default: ProtectionRuleBase.i(target, node); break;
        }
    }
}
