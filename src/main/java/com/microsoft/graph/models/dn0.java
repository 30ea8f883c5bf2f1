/*
 * Passes a ParseNode to one of ten static methods of WindowsDeviceMalwareState for a fixed target,
 * chosen by the final selector a. The selector never changes, so each instance always reaches the
 * same method and target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dn0 implements Consumer {
    public final int a;
    public final WindowsDeviceMalwareState b;
    /**
     * The index argument lands in a and the target in b, the reverse of their parameter order.
     */
    public dn0(WindowsDeviceMalwareState target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                WindowsDeviceMalwareState.k(b, (ParseNode) n);
                break;
            case 1:
                WindowsDeviceMalwareState.e(b, (ParseNode) n);
                break;
            case 2:
                WindowsDeviceMalwareState.j(b, (ParseNode) n);
                break;
            case 3:
                WindowsDeviceMalwareState.d(b, (ParseNode) n);
                break;
            case 4:
                WindowsDeviceMalwareState.f(b, (ParseNode) n);
                break;
            case 5:
                WindowsDeviceMalwareState.l(b, (ParseNode) n);
                break;
            case 6:
                WindowsDeviceMalwareState.c(b, (ParseNode) n);
                break;
            case 7:
                WindowsDeviceMalwareState.h(b, (ParseNode) n);
                break;
            case 8:
                WindowsDeviceMalwareState.i(b, (ParseNode) n);
                break;
            // Selectors outside 0 to 8 come here; index 9 is the lowest such value, and -1 also
            // calls g.
            default:
                WindowsDeviceMalwareState.g(b, (ParseNode) n);
                break;
        }
    }
}
