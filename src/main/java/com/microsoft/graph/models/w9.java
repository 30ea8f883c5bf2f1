/*
 * Forwards each parse node to one of sixteen static Chat methods, always together with the Chat
 * object fixed at construction. The index chosen in the constructor decides the method once and
 * for all. Each call to accept runs exactly one method, so several instances built with different
 * indexes are needed to reach several methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the Chat field helper picked by the index.
public final class w9 implements Consumer {
    /**
     * Cases exist for 0 to 14. Any other int, including negatives and values above 14, takes the
     * default branch.
     */
    public final int a;
    public final Chat b;
    public w9(Chat returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 13 calls Chat.q and a = 14 calls Chat.l, while a = 15 or a = -1 falls
        // through to Chat.c.
        switch(a) {
            case 0:
                // The cast is checked at run time. A null value passes it unchanged, but any
                // non-ParseNode object throws ClassCastException here.
                Chat.n(b, (ParseNode) value);
                break;
            case 1:
                Chat.p(b, (ParseNode) value);
                break;
            case 2:
                Chat.r(b, (ParseNode) value);
                break;
            case 3:
                Chat.h(b, (ParseNode) value);
                break;
            case 4:
                Chat.i(b, (ParseNode) value);
                break;
            case 5:
                Chat.m(b, (ParseNode) value);
                break;
            case 6:
                Chat.k(b, (ParseNode) value);
                break;
            case 7:
                Chat.e(b, (ParseNode) value);
                break;
            case 8:
                Chat.o(b, (ParseNode) value);
                break;
            case 9:
                Chat.f(b, (ParseNode) value);
                break;
            case 10:
                Chat.j(b, (ParseNode) value);
                break;
            case 11:
                Chat.d(b, (ParseNode) value);
                break;
            case 12:
                Chat.g(b, (ParseNode) value);
                break;
            case 13:
                Chat.q(b, (ParseNode) value);
                break;
            case 14:
                Chat.l(b, (ParseNode) value);
                break;
            default:
                Chat.c(b, (ParseNode) value);
                break;
        }
    }
}
