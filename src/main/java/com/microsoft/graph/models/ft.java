/*
 * Binds a MailboxSettings instance to an ordinal so that accept forwards each ParseNode and the
 * instance to one of ten static MailboxSettings methods. The case table, not letter order, defines
 * the mapping: ordinal 0 calls d, 1 calls i and 5 calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class ft implements Consumer<ParseNode> {
    /**
     * Both fields are final, so one instance keeps dispatching to the same method for its whole
     * lifetime.
     */
    public ft(final MailboxSettings owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final MailboxSettings b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                MailboxSettings.d(this.b, value);
                break;
            case 1:
                MailboxSettings.i(this.b, value);
                break;
            case 2:
                MailboxSettings.c(this.b, value);
                break;
            case 3:
                MailboxSettings.b(this.b, value);
                break;
            case 4:
                MailboxSettings.g(this.b, value);
                break;
            case 5:
                MailboxSettings.a(this.b, value);
                break;
            case 6:
                MailboxSettings.e(this.b, value);
                break;
            case 7:
                MailboxSettings.f(this.b, value);
                break;
            case 8:
                MailboxSettings.h(this.b, value);
                break;
            // Ordinal 9 and every value outside 0 to 8, such as 12 or -1, call j.
            default:
                MailboxSettings.j(this.b, value);
                break;
        }
    }
}
