/*
 * Dispatches one parse node to one of 30 static Windows10GeneralConfiguration methods, chosen by
 * an index fixed when the instance is built. The constructor records the target object and the
 * index in final fields. Accept then casts its Object argument to a Kiota ParseNode and calls the
 * chosen method with the target and the node. Since neither field changes, one instance repeats
 * the same call on the same object each time it is invoked, and selecting a different method
 * requires a separate instance.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Windows10GeneralConfiguration field deserializer selected by index
public final class km0 implements java.util.function.Consumer<Object> {
    /**
     * Switch key for accept. Values 0 through 28 each name a distinct method, and every other
     * value goes to the default branch.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument of the selected method. The constructor accepts null
     * without complaint, so any null handling rests with the called method.
     */
    public final Windows10GeneralConfiguration b;
    
    /**
     * Argument order is target first, then index. Nothing here validates the index, so a mistaken
     * value shows up only as a call to the default method.
     */
    public km0(Windows10GeneralConfiguration target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Case numbers run contiguously from 0, but the method names follow no order, so the
        // mapping must be read case by case rather than guessed. For example, index 0 calls p1, 12
        // calls K2 and 28 calls l0. Each branch casts the argument, so a non-ParseNode value
        // throws ClassCastException.
        switch(a) {
            case 0:
                Windows10GeneralConfiguration.p1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                Windows10GeneralConfiguration.Z2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                Windows10GeneralConfiguration.A(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                Windows10GeneralConfiguration.D1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                Windows10GeneralConfiguration.W1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 5:
                Windows10GeneralConfiguration.h0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 6:
                Windows10GeneralConfiguration.n1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 7:
                Windows10GeneralConfiguration.e2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 8:
                Windows10GeneralConfiguration.C(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 9:
                Windows10GeneralConfiguration.k2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 10:
                Windows10GeneralConfiguration.c1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 11:
                Windows10GeneralConfiguration.X1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 12:
                Windows10GeneralConfiguration.K2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 13:
                Windows10GeneralConfiguration.X0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 14:
                Windows10GeneralConfiguration.j1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 15:
                Windows10GeneralConfiguration.r0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 16:
                Windows10GeneralConfiguration.N(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 17:
                Windows10GeneralConfiguration.l2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 18:
                Windows10GeneralConfiguration.n(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 19:
                Windows10GeneralConfiguration.p0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 20:
                Windows10GeneralConfiguration.s(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 21:
                Windows10GeneralConfiguration.z(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 22:
                Windows10GeneralConfiguration.D0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 23:
                Windows10GeneralConfiguration.j0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 24:
                Windows10GeneralConfiguration.g2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 25:
                Windows10GeneralConfiguration.w2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 26:
                Windows10GeneralConfiguration.i1(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 27:
                Windows10GeneralConfiguration.C2(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 28:
                Windows10GeneralConfiguration.l0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 29, or any unmatched value such as -1 or 100, calls J0. A new case must use a
            // number not already taken above.
            default:
                Windows10GeneralConfiguration.J0(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
