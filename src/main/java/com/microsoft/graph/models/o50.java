/*
 * Binds one Reminder and an index, and on each accept forwards the value, cast to ParseNode, to
 * one of nine static Reminder methods. The mapping runs g, e, f, h, a, b, i, c for indices 0 to 7,
 * with d for everything else. Changing the table alters the target of every instance built with an
 * affected index.
 */
package com.microsoft.graph.models;

public final class o50 implements java.util.function.Consumer {
    public final int a;
    public final Reminder b;

    public o50(Reminder reminder, int caseIndex) {
        this.a = caseIndex;
        this.b = reminder;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                Reminder.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                Reminder.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                Reminder.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                Reminder.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                Reminder.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 5:
                Reminder.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 6:
                Reminder.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 7:
                Reminder.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 8 and any value outside 0 to 7 call d; for example, index 20 calls d.
            default:
                Reminder.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
