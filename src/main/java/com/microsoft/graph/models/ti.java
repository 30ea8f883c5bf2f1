/*
 * Holds a DriveItem and an index and sends each accepted node, with that item, to DriveItem.S, K
 * or s depending on the index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the DriveItem deserializer selected by a.
public final class ti implements java.util.function.Consumer {
    public final DriveItem b;
    public final int a;
    public ti(DriveItem item, int index) {
        this.a = index;
        this.b = item;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                DriveItem.S(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                DriveItem.K(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            // Every index other than 0 and 1 ends here; the lower-case s is a different method
            // from the S used for index 0.
            default:
                DriveItem.s(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
