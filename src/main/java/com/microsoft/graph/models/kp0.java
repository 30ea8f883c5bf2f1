/*
 * Holds a WorkbookIcon object and an index. Accept casts the argument to ParseNode and calls
 * WorkbookIcon.b for 0, a for 1 and c otherwise.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the WorkbookIcon field deserializer selected by index
public final class kp0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final WorkbookIcon b;
    
    public kp0(WorkbookIcon target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                WorkbookIcon.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                WorkbookIcon.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 2 and every value other than 0 and 1 call c.
            default:
                WorkbookIcon.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
