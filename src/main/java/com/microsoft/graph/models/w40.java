/*
 * Forwards each accepted ParseNode, with a stored Recipient instance, to static method a when the
 * selector is 0 and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w40 implements Consumer {
    public final int a;
    public final Recipient b;
    public w40(final Recipient recipient, final int i) {
        a = i;
        b = recipient;
    }
    @Override
    public final void accept(final Object t) {
        if (a != 0) {
            Recipient.b(b, (ParseNode)t);
        }
        else Recipient.a(b, (ParseNode)t);
    }
}
