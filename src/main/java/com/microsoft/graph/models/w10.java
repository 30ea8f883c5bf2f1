/*
 * Binds a PrintDocument instance and a selector into a Consumer. Each accept casts its argument to
 * ParseNode and calls one of five static PrintDocument methods with the instance and that node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w10 implements Consumer {
    public final int a;
    public final PrintDocument b;
    public w10(final PrintDocument PrintDocument, final int i) {
        a = i;
        b = PrintDocument;
    }
    @Override
    public final void accept(final Object t) {
        // Selectors 0 to 3 call d, g, f and e; 4 or any other value calls c.
        switch (a) {
            case 0: 
                PrintDocument.d(b, (ParseNode)t);
                break;
            
            case 1: 
                PrintDocument.g(b, (ParseNode)t);
                break;
            
            case 2: 
                PrintDocument.f(b, (ParseNode)t);
                break;
            
            case 3: 
                PrintDocument.e(b, (ParseNode)t);
                break;
            
            default: 
                PrintDocument.c(b, (ParseNode)t);
                break;
        }
    }
}
