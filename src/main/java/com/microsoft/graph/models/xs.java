/*
 * Passes each parse node and the single MailFolder instance held in b to one of eleven static
 * MailFolder methods, chosen by the selector fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the MailFolder field picked by the index a.
public final class xs implements Consumer<ParseNode> {
    public final int a;
    public final MailFolder b;
    public xs(MailFolder folder, int selector) {
        this.a = selector;
        this.b = folder;
    }
    @Override
    public final void accept(ParseNode value) {
        // The labels fix the mapping; for example, selector 0 calls j, not c.
        switch (a) {
            case 0: MailFolder.j(b,value); break;
            case 1: MailFolder.e(b,value); break;
            case 2: MailFolder.d(b,value); break;
            case 3: MailFolder.c(b,value); break;
            case 4: MailFolder.i(b,value); break;
            case 5: MailFolder.m(b,value); break;
            case 6: MailFolder.l(b,value); break;
            case 7: MailFolder.g(b,value); break;
            case 8: MailFolder.h(b,value); break;
            case 9: MailFolder.f(b,value); break;
            // Selector 10 and any value outside 0 to 9, negatives included, call k.
            default: MailFolder.k(b,value); break;
        }
    }
}
