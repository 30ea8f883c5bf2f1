/*
 * Turns three static methods of UserRegistrationMethodCount into raw java.util.function.Consumer
 * callbacks over one stored count. The kind number chooses the method.
 */
package com.microsoft.graph.models;

public final class uj0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.UserRegistrationMethodCount b;

    public uj0(final com.microsoft.graph.models.UserRegistrationMethodCount theCount, final int theKind) {
        this.a = theKind;
        this.b = theCount;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // 0 calls b, 1 calls a, and any other value calls c. A non-ParseNode argument throws
        // ClassCastException.
        switch (a) {
            case 0:
                com.microsoft.graph.models.UserRegistrationMethodCount.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.UserRegistrationMethodCount.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.UserRegistrationMethodCount.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
