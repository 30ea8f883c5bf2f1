/*
 * Routes a parse node and the held WindowsAppX instance to one of seven static WindowsAppX
 * methods, v through B, picked by the selector set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the WindowsAppX field picked by the index a.
public final class xm0 implements Consumer<ParseNode> {
    public final int a;
    public final WindowsAppX b;
    public xm0(WindowsAppX app, int selector) {
        this.a = selector;
        this.b = app;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: WindowsAppX.x(b,value); break;
            case 1: WindowsAppX.z(b,value); break;
            case 2: WindowsAppX.w(b,value); break;
            case 3: WindowsAppX.A(b,value); break;
            case 4: WindowsAppX.y(b,value); break;
            case 5: WindowsAppX.v(b,value); break;
            // Taken by selector 6 and by any value outside 0 to 5, calling B.
            default: WindowsAppX.B(b,value); break;
        }
    }
}
