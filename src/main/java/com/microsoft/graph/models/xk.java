package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the EmailAddress field picked by the index a.
public final class xk implements Consumer<ParseNode> {
    public final int a;
    public final EmailAddress b;
    public xk(EmailAddress address, int selector) {
        this.a = selector;
        this.b = address;
    }
    @Override
    public final void accept(ParseNode value) {
        // Indexes 0 and 1 are explicit; every other int, even a negative one, ends in c, so
        // callers must pass the intended index.
        switch (a) {
            case 0: EmailAddress.a(b,value); break;
            case 1: EmailAddress.b(b,value); break;
            default: EmailAddress.c(b,value); break;
        }
    }
}
