/*
 * Routes each accepted node, with a stored DeviceMetadata, to DeviceMetadata.c, d, a or b
 * according to an index fixed at construction.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the DeviceMetadata deserializer selected by a.
public final class th implements java.util.function.Consumer {
    public final DeviceMetadata b;
    public final int a;
    public th(DeviceMetadata metadata, int index) {
        this.a = index;
        this.b = metadata;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Dispatch depends on a alone, not on the node.
        switch(a) {
            case 0:
                DeviceMetadata.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                DeviceMetadata.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                DeviceMetadata.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            // Covers index 3 and every value outside 0 to 2, so no index leaves the node
            // unforwarded.
            default:
                DeviceMetadata.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
