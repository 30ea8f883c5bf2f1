/*
 * Binds an EmergencyCallerInfo and a selector so the pair can be passed as a Consumer; accept
 * casts its argument to ParseNode and calls one of six static methods of EmergencyCallerInfo with
 * the target and that node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dl implements Consumer {
    public final int a;
    public final EmergencyCallerInfo b;
    public dl(EmergencyCallerInfo target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                EmergencyCallerInfo.a(b, (ParseNode) n);
                break;
            case 1:
                EmergencyCallerInfo.e(b, (ParseNode) n);
                break;
            case 2:
                EmergencyCallerInfo.d(b, (ParseNode) n);
                break;
            case 3:
                EmergencyCallerInfo.c(b, (ParseNode) n);
                break;
            case 4:
                EmergencyCallerInfo.f(b, (ParseNode) n);
                break;
            // Index 5, and any value outside 0 to 4, calls b.
            default:
                EmergencyCallerInfo.b(b, (ParseNode) n);
                break;
        }
    }
}
