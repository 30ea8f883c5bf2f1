/*
 * Couples a ServiceApp with a fixed selector so that one Consumer call reaches one of six static
 * ServiceApp methods. Each method receives the stored instance and the argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h90 implements Consumer {
    public final int a;
    public final ServiceApp b;
    

    public h90(ServiceApp serviceAppArg, int selector) {
        this.a = selector;
        this.b = serviceAppArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 2 calls h and 4 calls c; 5 or any value outside 0 to 4 ends at g.
        switch (this.a) {
            case 0:
                ServiceApp.e(b, (ParseNode) defaultValue);
                break;
            case 1:
                ServiceApp.d(b, (ParseNode) defaultValue);
                break;
            case 2:
                ServiceApp.h(b, (ParseNode) defaultValue);
                break;
            case 3:
                ServiceApp.f(b, (ParseNode) defaultValue);
                break;
            case 4:
                ServiceApp.c(b, (ParseNode) defaultValue);
                break;
            default:
                ServiceApp.g(b, (ParseNode) defaultValue);
        }
    }
}
