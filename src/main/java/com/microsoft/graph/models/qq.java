/*
 * Routes a parse node to one of eleven static methods of IosUpdateDeviceStatus on the target given
 * to the constructor, choosing the method by a fixed index. Both fields are final, so an instance
 * repeats the same call on every accept, and a different method needs a new instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qq implements Consumer<ParseNode> {
    public final int a;
    public final IosUpdateDeviceStatus b;
    public qq(final IosUpdateDeviceStatus target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        // Example: index 3 calls m(b, n) and index 9 calls l(b, n), while 10 and all out-of-range
        // values take the default branch and call e.
        switch(this.a) {
            case 0:
                IosUpdateDeviceStatus.g(b, n);
                break;
            case 1:
                IosUpdateDeviceStatus.h(b, n);
                break;
            case 2:
                IosUpdateDeviceStatus.c(b, n);
                break;
            case 3:
                IosUpdateDeviceStatus.m(b, n);
                break;
            case 4:
                IosUpdateDeviceStatus.f(b, n);
                break;
            case 5:
                IosUpdateDeviceStatus.j(b, n);
                break;
            case 6:
                IosUpdateDeviceStatus.k(b, n);
                break;
            case 7:
                IosUpdateDeviceStatus.d(b, n);
                break;
            case 8:
                IosUpdateDeviceStatus.i(b, n);
                break;
            case 9:
                IosUpdateDeviceStatus.l(b, n);
                break;
            default:
                IosUpdateDeviceStatus.e(b, n);
                break;
        }
    }
}
