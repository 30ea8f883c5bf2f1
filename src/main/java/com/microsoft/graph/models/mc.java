/*
 * Lets one Consumer class stand for thirteen static ConditionalAccessConditionSet methods. The
 * constructor stores the target object and a selector; each accept call casts its argument to a
 * Kiota ParseNode and passes target and node to the method the selector names, so callers choose
 * the method by number rather than by class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mc implements Consumer<Object> {
    public final ConditionalAccessConditionSet b;
    public final int a;
    public mc(final ConditionalAccessConditionSet target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            // Case order does not follow method names, e.g. 2 maps to k and 11 to b; keep the
            // numbers stable when editing.
            case 0: ConditionalAccessConditionSet.a(b, (ParseNode) n); break;
            case 1: ConditionalAccessConditionSet.c(b, (ParseNode) n); break;
            case 2: ConditionalAccessConditionSet.k(b, (ParseNode) n); break;
            case 3: ConditionalAccessConditionSet.e(b, (ParseNode) n); break;
            case 4: ConditionalAccessConditionSet.m(b, (ParseNode) n); break;
            case 5: ConditionalAccessConditionSet.l(b, (ParseNode) n); break;
            case 6: ConditionalAccessConditionSet.f(b, (ParseNode) n); break;
            case 7: ConditionalAccessConditionSet.g(b, (ParseNode) n); break;
            case 8: ConditionalAccessConditionSet.j(b, (ParseNode) n); break;
            case 9: ConditionalAccessConditionSet.h(b, (ParseNode) n); break;
            case 10: ConditionalAccessConditionSet.i(b, (ParseNode) n); break;
            case 11: ConditionalAccessConditionSet.b(b, (ParseNode) n); break;
            default: ConditionalAccessConditionSet.d(b, (ParseNode) n); break;
        }
    }
}
