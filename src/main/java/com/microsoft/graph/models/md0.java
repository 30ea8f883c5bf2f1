/*
 * Dispatches each ParseNode given to accept, along with a stored SynchronizationTemplate, to one
 * of seven static SynchronizationTemplate methods picked by a final selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class md0 implements Consumer<Object> {
    public final SynchronizationTemplate b;
    public final int a;
    public md0(final SynchronizationTemplate target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    /**
     * A non-ParseNode argument makes the cast throw ClassCastException, and no method is called.
     */
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: SynchronizationTemplate.e(b, (ParseNode) n); break;
            case 1: SynchronizationTemplate.g(b, (ParseNode) n); break;
            case 2: SynchronizationTemplate.i(b, (ParseNode) n); break;
            case 3: SynchronizationTemplate.h(b, (ParseNode) n); break;
            case 4: SynchronizationTemplate.f(b, (ParseNode) n); break;
            case 5: SynchronizationTemplate.d(b, (ParseNode) n); break;
            // Selector 6 and all other unlisted values call c.
            default: SynchronizationTemplate.c(b, (ParseNode) n); break;
        }
    }
}
