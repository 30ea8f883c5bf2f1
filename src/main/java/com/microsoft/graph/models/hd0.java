/*
 * Keeps a SynchronizationSchema and a final selector. accept forwards its argument, cast to
 * ParseNode, with that schema to one of three static SynchronizationSchema methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hd0 implements Consumer {
    public final int a;
    public final SynchronizationSchema b;
    

    public hd0(SynchronizationSchema schemaArg, int selector) {
        this.a = selector;
        this.b = schemaArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // 0 calls d, 1 calls e, and any other value calls c.
        switch (this.a) {
            case 0:
                SynchronizationSchema.d(b, (ParseNode) defaultValue);
                break;
            case 1:
                SynchronizationSchema.e(b, (ParseNode) defaultValue);
                break;
            default:
                SynchronizationSchema.c(b, (ParseNode) defaultValue);
        }
    }
}
