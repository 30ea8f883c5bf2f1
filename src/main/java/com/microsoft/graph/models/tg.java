/*
 * Pairs a DeviceConfigurationUserStatus with an index and, on accept, passes both that status and
 * the node to one of five static methods on the same class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the DeviceConfigurationUserStatus deserializer selected by a.
public final class tg implements java.util.function.Consumer {
    /**
     * Shared by every branch as the first argument.
     */
    public final DeviceConfigurationUserStatus b;
    public final int a;
    public tg(DeviceConfigurationUserStatus status, int index) {
        this.a = index;
        this.b = status;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 1 calls g and a of 3 calls f; 4, like any value outside 0 to 3, lands on
        // the default and calls c.
        switch(a) {
            case 0:
                DeviceConfigurationUserStatus.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                DeviceConfigurationUserStatus.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                DeviceConfigurationUserStatus.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                DeviceConfigurationUserStatus.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                DeviceConfigurationUserStatus.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
