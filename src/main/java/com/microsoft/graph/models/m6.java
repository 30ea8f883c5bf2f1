/*
 * Dispatches a ParseNode with its bound AutomaticRepliesSetting to one of seven static methods of
 * that class, according to a selector that cannot change after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m6 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    /**
     * Target handed to the chosen method as its first argument; no null check happens here.
     */
    public final AutomaticRepliesSetting b;

    public m6(final AutomaticRepliesSetting target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 calls d and 1 calls a, and 2 to 5 call c, b, e and f. Selector 6, or any other value,
        // reaches g.
        switch (this.a) {
            case 0:
                AutomaticRepliesSetting.d(this.b, n);
                break;
            case 1:
                AutomaticRepliesSetting.a(this.b, n);
                break;
            case 2:
                AutomaticRepliesSetting.c(this.b, n);
                break;
            case 3:
                AutomaticRepliesSetting.b(this.b, n);
                break;
            case 4:
                AutomaticRepliesSetting.e(this.b, n);
                break;
            case 5:
                AutomaticRepliesSetting.f(this.b, n);
                break;
            default:
                AutomaticRepliesSetting.g(this.b, n);
                break;
        }
    }
}
