/*
 * Holds a SynchronizationRule and an int index, and on each accept call hands the ParseNode and
 * that rule to the one static SynchronizationRule method the index picks. Both fields are final
 * and set only by the constructor, so an instance makes the same call every time it is used.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the SynchronizationRule field deserializer chosen by {@code a}.
 */
public final class fd0 implements Consumer<ParseNode> {
    public final SynchronizationRule b;
    /**
     * Selector for accept: 0 through 9 each map to their own method, and anything else goes to c.
     */
    public final int a;

    public fd0(final SynchronizationRule synchronizationRule, final int index) {
        this.a = index;
        this.b = synchronizationRule;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                SynchronizationRule.b(b, value);
                break;
            case 1:
                SynchronizationRule.e(b, value);
                break;
            case 2:
                SynchronizationRule.d(b, value);
                break;
            case 3:
                SynchronizationRule.i(b, value);
                break;
            case 4:
                SynchronizationRule.k(b, value);
                break;
            case 5:
                SynchronizationRule.j(b, value);
                break;
            case 6:
                SynchronizationRule.h(b, value);
                break;
            case 7:
                SynchronizationRule.a(b, value);
                break;
            case 8:
                SynchronizationRule.f(b, value);
                break;
            case 9:
                SynchronizationRule.g(b, value);
                break;
            // Reached for index 10 and also for out-of-range values such as -1 or 42, so a wrong
            // index is not rejected.
            default:
                SynchronizationRule.c(b, value);
                break;
        }
    }

}
