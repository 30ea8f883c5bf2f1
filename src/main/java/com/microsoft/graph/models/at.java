/*
 * Forwards each ParseNode, along with a bound MailTipsError, to a static MailTipsError method
 * selected by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class at implements Consumer<ParseNode> {
    public final int a;
    public final MailTipsError b;

    public at(MailTipsError e, int index) {
        this.a = index;
        this.b = e;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls a and index 1 calls c, while all other indices call b.
        switch (a) {
            case 0 -> MailTipsError.a(b, value);
            case 1 -> MailTipsError.c(b, value);
            default -> MailTipsError.b(b, value);
        }
    }
}
