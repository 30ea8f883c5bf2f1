/*
 * Binds a SharedPCConfiguration and a selector. On each accept call it casts the argument to
 * ParseNode and forwards it, with the stored configuration, to one of twelve static
 * SharedPCConfiguration methods. Both fields are final, so an instance keeps one target for its
 * whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ha0 implements Consumer {
    public final int a;
    /**
     * Passed unchanged as the first argument to whichever method is selected.
     */
    public final SharedPCConfiguration b;
    

    public ha0(SharedPCConfiguration configurationArg, int selector) {
        this.a = selector;
        this.b = configurationArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selectors map as 0 to o, 1 to q, 2 to w, 3 to p, 4 to u, 5 to s, 6 to r, 7 to t, 8 to v,
        // 9 to x and 10 to y; 11 or any unlisted value reaches n.
        switch (this.a) {
            case 0:
                SharedPCConfiguration.o(b, (ParseNode) defaultValue);
                break;
            case 1:
                SharedPCConfiguration.q(b, (ParseNode) defaultValue);
                break;
            case 2:
                SharedPCConfiguration.w(b, (ParseNode) defaultValue);
                break;
            case 3:
                SharedPCConfiguration.p(b, (ParseNode) defaultValue);
                break;
            case 4:
                SharedPCConfiguration.u(b, (ParseNode) defaultValue);
                break;
            case 5:
                SharedPCConfiguration.s(b, (ParseNode) defaultValue);
                break;
            case 6:
                SharedPCConfiguration.r(b, (ParseNode) defaultValue);
                break;
            case 7:
                SharedPCConfiguration.t(b, (ParseNode) defaultValue);
                break;
            case 8:
                SharedPCConfiguration.v(b, (ParseNode) defaultValue);
                break;
            case 9:
                SharedPCConfiguration.x(b, (ParseNode) defaultValue);
                break;
            case 10:
                SharedPCConfiguration.y(b, (ParseNode) defaultValue);
                break;
            default:
                SharedPCConfiguration.n(b, (ParseNode) defaultValue);
        }
    }
}
