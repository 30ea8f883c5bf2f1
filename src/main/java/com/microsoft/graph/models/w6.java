/*
 * Forwards each accepted ParseNode, with a stored BaseEndUserNotification instance, to static
 * method c for selector 0, b for 1, and a for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w6 implements Consumer {
    public final int a;
    public final BaseEndUserNotification b;
    public w6(final BaseEndUserNotification BaseEndUserNotification, final int i) {
        a = i;
        b = BaseEndUserNotification;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                // This cast throws ClassCastException if accept is given anything other than a
                // ParseNode or null.
                BaseEndUserNotification.c(b, (ParseNode)t);
                break;
            
            case 1: 
                BaseEndUserNotification.b(b, (ParseNode)t);
                break;
            
            default: 
                BaseEndUserNotification.a(b, (ParseNode)t);
                break;
        }
    }
}
