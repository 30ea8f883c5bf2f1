/*
 * Holds a DeviceInfo and an index fixed at construction, and on each accept call passes the
 * ParseNode together with that object to one of thirty static DeviceInfo methods chosen by the
 * index. Method names in the table mix lower and upper case letters, so for example b and B are
 * distinct targets. The instance keeps no state beyond its two final fields.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dh implements Consumer<ParseNode> {
    /**
     * Chooses the branch in accept; valid distinct branches are 0 to 28, and any other value
     * shares the default.
     */
    public final int a;
    /**
     * Handed unchanged, along with the node, to the selected static method.
     */
    public final DeviceInfo b;

    public dh(final DeviceInfo target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Example: index 2 calls B, index 4 calls b, index 15 calls A and index 17 calls D; upper
        // and lower case names are separate methods.
        switch (a) {
        case 0:
            // Each case calls exactly one method and then breaks, so no index ever triggers more
            // than one call.
            DeviceInfo.x(b, n);
            break;
        case 1:
            DeviceInfo.h(b, n);
            break;
        case 2:
            DeviceInfo.B(b, n);
            break;
        case 3:
            DeviceInfo.j(b, n);
            break;
        case 4:
            DeviceInfo.b(b, n);
            break;
        case 5:
            DeviceInfo.g(b, n);
            break;
        case 6:
            DeviceInfo.w(b, n);
            break;
        case 7:
            DeviceInfo.z(b, n);
            break;
        case 8:
            DeviceInfo.s(b, n);
            break;
        case 9:
            DeviceInfo.i(b, n);
            break;
        case 10:
            DeviceInfo.a(b, n);
            break;
        case 11:
            DeviceInfo.v(b, n);
            break;
        case 12:
            DeviceInfo.d(b, n);
            break;
        case 13:
            DeviceInfo.u(b, n);
            break;
        case 14:
            DeviceInfo.f(b, n);
            break;
        case 15:
            DeviceInfo.A(b, n);
            break;
        case 16:
            DeviceInfo.r(b, n);
            break;
        case 17:
            DeviceInfo.D(b, n);
            break;
        case 18:
            DeviceInfo.t(b, n);
            break;
        case 19:
            DeviceInfo.q(b, n);
            break;
        case 20:
            DeviceInfo.c(b, n);
            break;
        case 21:
            DeviceInfo.o(b, n);
            break;
        case 22:
            DeviceInfo.y(b, n);
            break;
        case 23:
            DeviceInfo.m(b, n);
            break;
        case 24:
            DeviceInfo.p(b, n);
            break;
        case 25:
            DeviceInfo.l(b, n);
            break;
        case 26:
            DeviceInfo.e(b, n);
            break;
        case 27:
            DeviceInfo.n(b, n);
            break;
        case 28:
            DeviceInfo.k(b, n);
            break;
        // Catches 29 and every index outside 0 to 28, such as 30 or -1, all of which call C.
        default:
            DeviceInfo.C(b, n);
            break;
        }
    }
}
