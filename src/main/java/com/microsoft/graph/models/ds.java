/*
 * Binds a LocalizedNotificationMessage and a selector so the pair can serve as a Consumer; accept
 * casts its argument to ParseNode and passes it, with the target, to one of five static methods of
 * that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ds implements Consumer {
    public final int a;
    public final LocalizedNotificationMessage b;
    public ds(LocalizedNotificationMessage target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                LocalizedNotificationMessage.d(b, (ParseNode) n);
                break;
            case 1:
                LocalizedNotificationMessage.f(b, (ParseNode) n);
                break;
            case 2:
                LocalizedNotificationMessage.e(b, (ParseNode) n);
                break;
            case 3:
                LocalizedNotificationMessage.g(b, (ParseNode) n);
                break;
            // Index 4, and any other value not in 0 to 3, calls c.
            default:
                LocalizedNotificationMessage.c(b, (ParseNode) n);
                break;
        }
    }
}
