/*
 * Forwards each node given to accept, together with the stored WorkbookOperation, to one of three
 * static methods of that class. The method is picked by the constructor's selector.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mp0 implements Consumer<Object> {
    public final WorkbookOperation b;
    public final int a;
    public mp0(WorkbookOperation operation, int selector) {
        this.a = selector;
        this.b = operation;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 picks d, 1 picks e, and every other value, including 2 and negatives, picks c. A
        // non-ParseNode argument throws ClassCastException.
        switch(a){
            case 0 -> {
                WorkbookOperation.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                WorkbookOperation.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                WorkbookOperation.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
