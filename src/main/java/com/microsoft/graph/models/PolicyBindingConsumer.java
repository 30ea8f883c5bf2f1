/*
 * Binds a PolicyBinding instance to a fixed case index and sends each ParseNode given to accept to
 * one of three static PolicyBinding methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the PolicyBinding handler selected by the case index.
final public class PolicyBindingConsumer implements java.util.function.Consumer {
    public PolicyBindingConsumer(final PolicyBinding policyBindingIn, int caseIndex) {this.caseIndex = caseIndex; this.policyBinding= policyBindingIn;}
    public final int caseIndex;
    final public PolicyBinding policyBinding;
    @Override
    public void accept(Object value) {
        // Index 1 selects c and index 0 selects a. Every other value, such as 2 or -1, falls to b.
        switch (caseIndex) {
            case 1: PolicyBinding.c(policyBinding, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: PolicyBinding.a(policyBinding, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            default : PolicyBinding.b(policyBinding, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
