/*
 * Forwards a ParseNode with a stored DeviceAndAppManagementData to one of two static
 * DeviceAndAppManagementData methods, chosen by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xf implements Consumer {

    public final int a;
    public final DeviceAndAppManagementData b;

    public xf(DeviceAndAppManagementData target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 0 calls b. 1, negatives and all other values call a.
        switch (a) {
            case 0:
                DeviceAndAppManagementData.b(b, (ParseNode) parseNode);
                return;
            default:
                DeviceAndAppManagementData.a(b, (ParseNode) parseNode);
                return;
        }
    }

}
