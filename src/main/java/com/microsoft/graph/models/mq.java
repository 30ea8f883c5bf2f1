/*
 * Passes each node given to accept, along with the stored IosNotificationSettings instance, to one
 * of ten static methods of that class. The final selector from the constructor decides which one
 * runs. Each setting in that class can therefore be handled by a separate consumer object over the
 * same instance.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mq implements Consumer<Object> {
    public final IosNotificationSettings b;
    public final int a;
    public mq(IosNotificationSettings settings, int selector) {
        this.a = selector;
        this.b = settings;
    }
    @Override
    public final void accept(final Object arg) {
        // Mapping: 0 to f, 1 to e, 2 to b, 3 to i, 4 to h, 5 to a, 6 to c, 7 to j, 8 to d. Any
        // other value, such as 9 or -1, goes to g. For example, selector 7 calls j(b, node) on
        // each accept. The argument must be a ParseNode, or the cast throws ClassCastException.
        switch(a){
            case 0 -> {
                IosNotificationSettings.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                IosNotificationSettings.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                IosNotificationSettings.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                IosNotificationSettings.i(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 4 -> {
                IosNotificationSettings.h(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 5 -> {
                IosNotificationSettings.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 6 -> {
                IosNotificationSettings.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 7 -> {
                IosNotificationSettings.j(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 8 -> {
                IosNotificationSettings.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                IosNotificationSettings.g(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
