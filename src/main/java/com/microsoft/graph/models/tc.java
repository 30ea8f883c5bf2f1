/*
 * Binds a ConditionalAccessPlatforms instance to a fixed index so one Consumer class can route
 * each accepted node to any of three static methods on that type.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the ConditionalAccessPlatforms deserializer selected by a.
public final class tc implements java.util.function.Consumer {
    public final ConditionalAccessPlatforms b;
    public final int a;
    public tc(ConditionalAccessPlatforms platforms, int index) {
        this.a = index;
        this.b = platforms;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // The Object argument is cast to ParseNode, so a non-ParseNode throws ClassCastException
        // before any call, while null passes through the cast unchanged.
        switch(a) {
            case 0:
                ConditionalAccessPlatforms.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                ConditionalAccessPlatforms.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                ConditionalAccessPlatforms.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
