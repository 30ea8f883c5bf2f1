/*
 * Binds a CloudPcDeviceImage and a fixed selector into a Consumer<ParseNode>, so one class can
 * stand in for ten static handlers of that image, each taking the image and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cb implements Consumer<ParseNode> {
    public final CloudPcDeviceImage b;
    public final int a;

    public cb(CloudPcDeviceImage target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selectors 0 through 8 each pick one handler. Every other value, negative or above 8,
        // falls to e, so selector 9 and selector 100 behave alike.
        switch(a) {
            case 0: CloudPcDeviceImage.h(b, n); break;
            case 1: CloudPcDeviceImage.g(b, n); break;
            case 2: CloudPcDeviceImage.l(b, n); break;
            case 3: CloudPcDeviceImage.i(b, n); break;
            case 4: CloudPcDeviceImage.c(b, n); break;
            case 5: CloudPcDeviceImage.d(b, n); break;
            case 6: CloudPcDeviceImage.j(b, n); break;
            case 7: CloudPcDeviceImage.k(b, n); break;
            case 8: CloudPcDeviceImage.f(b, n); break;
            default: CloudPcDeviceImage.e(b, n); break;
        }
    }
}
