/*
 * Holds a VirtualEndpoint and a field number. Each accept call casts the incoming object to a
 * ParseNode and forwards it, with the endpoint, to one of seven static VirtualEndpoint methods
 * selected by that number. Both values are final, so one setter always reaches the same method and
 * the same endpoint.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class VirtualEndpointFieldSetter implements java.util.function.Consumer {
    public VirtualEndpointFieldSetter(final VirtualEndpoint targetObject, final int selectedField) {
        selector = selectedField;
        endpoint = targetObject;
    }
    public final int selector;
    public final VirtualEndpoint endpoint;
    @Override
    public final void accept(final Object value) {
        // Selectors 0 to 5 call e, d, f, g, h and i in turn. Any other value, for example 6 or -1,
        // calls c.
        switch (selector) {
            case 0: VirtualEndpoint.e(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: VirtualEndpoint.d(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: VirtualEndpoint.f(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: VirtualEndpoint.g(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: VirtualEndpoint.h(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 5: VirtualEndpoint.i(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: VirtualEndpoint.c(endpoint, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
