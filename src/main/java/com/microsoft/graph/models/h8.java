/*
 * Ties a CalculatedColumn to a selector fixed at construction. Each accept call casts the argument
 * to ParseNode and passes both to one of four static CalculatedColumn methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h8 implements Consumer {
    public final int a;
    public final CalculatedColumn b;
    

    public h8(CalculatedColumn calculatedColumnArg, int selector) {
        this.a = selector;
        this.b = calculatedColumnArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selectors 0 and 1 run against letter order, calling b then a; any other value reaches d.
        switch (this.a) {
            case 0:
                CalculatedColumn.b(b, (ParseNode) defaultValue);
                break;
            case 1:
                CalculatedColumn.a(b, (ParseNode) defaultValue);
                break;
            case 2:
                CalculatedColumn.c(b, (ParseNode) defaultValue);
                break;
            default:
                CalculatedColumn.d(b, (ParseNode) defaultValue);
        }
    }
}
