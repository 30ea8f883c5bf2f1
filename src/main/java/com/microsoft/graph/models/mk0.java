/*
 * Forwards each node given to accept, with the stored VirtualEventExternalRegistrationInformation
 * instance, to one of three static methods of that class. The constructor fixes which one.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mk0 implements Consumer<Object> {
    public final VirtualEventExternalRegistrationInformation b;
    public final int a;
    public mk0(VirtualEventExternalRegistrationInformation information, int selector) {
        this.a = selector;
        this.b = information;
    }
    @Override
    public final void accept(final Object arg) {
        // Three branches only: 0 goes to c, 1 to a, and every other value, including 2, to b. The
        // argument must be a ParseNode or the cast throws.
        switch(a){
            case 0 -> {
                VirtualEventExternalRegistrationInformation.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                VirtualEventExternalRegistrationInformation.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                VirtualEventExternalRegistrationInformation.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
