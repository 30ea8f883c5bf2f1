/*
 * Exposes nine static DeviceManagementExchangeConnector methods through one Consumer class; the
 * selector set in the constructor picks the method, and accept casts its argument to a Kiota
 * ParseNode and passes it with the stored connector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mh implements Consumer<Object> {
    public final DeviceManagementExchangeConnector b;
    public final int a;
    public mh(final DeviceManagementExchangeConnector target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            // Numbers map to methods out of name order, e.g. 1 to k and 7 to d, so a changed case
            // silently redirects callers using that number.
            case 0: DeviceManagementExchangeConnector.c(b, (ParseNode) n); break;
            case 1: DeviceManagementExchangeConnector.k(b, (ParseNode) n); break;
            case 2: DeviceManagementExchangeConnector.e(b, (ParseNode) n); break;
            case 3: DeviceManagementExchangeConnector.g(b, (ParseNode) n); break;
            case 4: DeviceManagementExchangeConnector.j(b, (ParseNode) n); break;
            case 5: DeviceManagementExchangeConnector.f(b, (ParseNode) n); break;
            case 6: DeviceManagementExchangeConnector.i(b, (ParseNode) n); break;
            case 7: DeviceManagementExchangeConnector.d(b, (ParseNode) n); break;
            default: DeviceManagementExchangeConnector.h(b, (ParseNode) n); break;
        }
    }
}
