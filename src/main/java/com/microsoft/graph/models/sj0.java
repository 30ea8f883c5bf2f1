/*
 * Wraps a UserRegistrationFeatureCount and a selector as a Consumer of ParseNode that forwards
 * both to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sj0 implements Consumer<ParseNode> {
    public final int a;
    public final UserRegistrationFeatureCount b;

    public sj0(final UserRegistrationFeatureCount target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Selector 0 calls b and 1 calls c; all other values, such as 2 or 50, call a.
        switch (this.a) {
            case 0: {
                UserRegistrationFeatureCount.b(this.b, receiver);
                break;
            }
            case 1: {
                UserRegistrationFeatureCount.c(this.b, receiver);
                break;
            }
            default: {
                UserRegistrationFeatureCount.a(this.b, receiver);
                break;
            }
        }
    }
}
