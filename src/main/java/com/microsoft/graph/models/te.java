/*
 * Routes each accepted node, along with a stored CustomTimeZone, to CustomTimeZone.e, c or d
 * according to an index fixed when the consumer is built.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the CustomTimeZone deserializer selected by a.
public final class te implements java.util.function.Consumer {
    public final CustomTimeZone b;
    public final int a;
    public te(CustomTimeZone timeZone, int index) {
        this.a = index;
        this.b = timeZone;
    }

    /**
     * The argument must be a ParseNode or null; any other object makes the cast throw before a
     * branch runs.
     */
    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                CustomTimeZone.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                CustomTimeZone.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                CustomTimeZone.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
