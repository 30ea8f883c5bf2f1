/*
 * Routes each parse node it receives to one of fourteen static Security methods. Every call passes
 * the Security object captured at construction together with the node. Both fields are set once by
 * the constructor, so an instance reaches the same method on every call to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the Security field helper picked by the index.
public final class w80 implements Consumer {
    /**
     * Values 0 to 12 each have their own case. Every other value, negative ones included, lands on
     * the default.
     */
    public final int a;
    public final Security b;
    public w80(Security returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 4 calls Security.p, while a = 13 or a = -2 matches no case and calls
        // Security.e. The Consumer is raw, so any Object compiles as the argument, and one that is
        // not a ParseNode throws ClassCastException before any method runs.
        switch(a) {
            case 0:
                Security.o(b, (ParseNode) value);
                break;
            case 1:
                Security.k(b, (ParseNode) value);
                break;
            case 2:
                Security.c(b, (ParseNode) value);
                break;
            case 3:
                Security.d(b, (ParseNode) value);
                break;
            case 4:
                Security.p(b, (ParseNode) value);
                break;
            case 5:
                Security.n(b, (ParseNode) value);
                break;
            case 6:
                Security.i(b, (ParseNode) value);
                break;
            case 7:
                Security.f(b, (ParseNode) value);
                break;
            case 8:
                Security.j(b, (ParseNode) value);
                break;
            case 9:
                Security.g(b, (ParseNode) value);
                break;
            case 10:
                Security.l(b, (ParseNode) value);
                break;
            case 11:
                Security.m(b, (ParseNode) value);
                break;
            case 12:
                Security.h(b, (ParseNode) value);
                break;
            default:
                Security.e(b, (ParseNode) value);
                break;
        }
    }
}
